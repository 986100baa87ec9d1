package unnamed;

// Stand-in for foundation's size modifiers.
public final class SizeTokens {
   public static final FillModifier fillMaxWidth = new FillModifier(), fillMaxSize = new FillModifier();

   public static Modifier height(Modifier modifier, float height) {
      // Returns the modifier unchanged; no height is set.
      return modifier;
   }
}
