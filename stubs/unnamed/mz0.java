package unnamed;

/** Stand-in for a preferences proto message; n() is its default instance. */
public final class mz0 {
   private static final mz0 DEFAULT = new mz0();

   public static mz0 n() {
      return DEFAULT;
   }
}
