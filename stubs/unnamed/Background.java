package unnamed;

// Stand-in for foundation's background modifier (g) and its rectangle shape (u).
public final class Background {
   public static final Object u = new Object();

   public static Modifier g(Modifier modifier, long color, Object shape) {
      return modifier;
   }
}
