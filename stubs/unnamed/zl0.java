package unnamed;

// Stand-in for foundation's box measure policy: the node's kind.
public final class zl0 {
   @Override
   public String toString() {
      return "Box";
   }
}
