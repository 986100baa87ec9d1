package unnamed;

/** Stand-in for Kotlin's require/check failures, and Compose's vertical alignment (constructor). */
public final class VerticalSpec {
   /**
    * The kind is ignored.
    */
   public VerticalSpec(byte kind) {
   }

   public static void throwIllegalArgument(String message, long value) {
      throw new IllegalArgumentException(message + value);
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
