package unnamed;

/** Stand-in for Kotlin's require/check failures. */
public final class vy {
   public static void k(String message, long value) {
      throw new IllegalArgumentException(message + value);
   }

   public static void s(String message) {
      throw new IllegalStateException(message);
   }
}
