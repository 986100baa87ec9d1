package unnamed;

// Stand-in for foundation's background modifier (g) and its rectangle shape (u).
public final class rb0 {
   public static final Object u = new Object();

   public static fn0 g(fn0 modifier, long color, Object shape) {
      return modifier;
   }
}
