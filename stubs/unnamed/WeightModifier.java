package unnamed;

// Stand-in for foundation's weight modifier (no layout is done).
public final class WeightModifier extends Modifier {
   /**
    * Weight and fill are ignored.
    */
   public WeightModifier(float weight, boolean fill) {
   }
}
