package unnamed;

// Stand-in for foundation's box measure policy factory.
public final class ed {
   public static zl0 c(fc alignment, boolean propagateMinConstraints) {
      return new zl0();
   }
}
