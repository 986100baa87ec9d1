package unnamed;

/** Stand-in for a library's static build flag. */
public final class n0 {
   public static boolean g;
}
