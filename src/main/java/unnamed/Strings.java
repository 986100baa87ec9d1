/*
 * Joins three strings in order; a null part shows up as the text null.
 */
package unnamed;

// String concatenation outlined by the compiler.
public final class Strings {
   public static String concat(String a, String b, String c) {
      return a + b + c;
   }
}
