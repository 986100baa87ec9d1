package unnamed;

/** Stand-in for a Compose layout modifier that wraps a modifier node. */
public class BaseLayoutModifier {
   public final ModifierNode modifier;

   public BaseLayoutModifier(ModifierNode modifier) {
      this.modifier = modifier;
   }
}
