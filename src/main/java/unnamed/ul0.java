package unnamed;

// Stand-in members (Compose foundation): padding B, C, D, F and clip p; no layout is done.
public final class ul0 {
   public static fn0 B(fn0 modifier, LayoutScope padding) {
      return modifier;
   }

   public static fn0 C(fn0 modifier, float all) {
      return modifier;
   }

   public static fn0 D(fn0 modifier, float horizontal, float vertical) {
      return modifier;
   }

   public static fn0 F(fn0 modifier, float start, float top, float end, float bottom, int defaults) {
      return modifier;
   }

   public static fn0 p(fn0 modifier) {
      return modifier;
   }
}
