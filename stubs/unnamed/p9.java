package unnamed;

// Stand-in for foundation's spaced-by Arrangement.
public final class p9 extends m9 {
   public p9(float space, vy alignment) {
   }
}
