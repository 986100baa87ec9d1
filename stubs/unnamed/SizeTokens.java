package unnamed;

// Stand-in for foundation's size modifiers: a fill max width, b fill max size, b(m, height).
public final class SizeTokens {
   public static final FillModifier a = new FillModifier(), b = new FillModifier();

   public static Modifier b(Modifier modifier, float height) {
      return modifier;
   }
}
