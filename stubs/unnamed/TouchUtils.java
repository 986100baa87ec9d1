/*
 * Unlike Compose, neither check skips changes that were already consumed.
 */
package unnamed;

/** Stand-in for Compose's pointer change helpers. */
public final class TouchUtils {
   /** Changed to up. */
   public static boolean changedToUp(TouchPointer pointer) {
      return pointer.previousPressed && !pointer.pressed;
   }

   /** Changed to down. */
   public static boolean changedToDown(TouchPointer pointer) {
      return !pointer.previousPressed && pointer.pressed;
   }
}
