package unnamed;

// Stand-in for foundation's box measure policy factory.
public final class BoxPolicy {
   /**
    * Ignores both arguments and returns a new policy each call; foundation's policy places
    * children by them.
    */
   public static BoxMeasurePolicy boxMeasurePolicy(HorizontalAlignment alignment, boolean propagateMinConstraints) {
      return new BoxMeasurePolicy();
   }
}
