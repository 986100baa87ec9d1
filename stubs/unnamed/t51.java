package unnamed;

// Stand-in for foundation's row measure policy: the node's kind.
public final class t51 {
   @Override
   public String toString() {
      return "Row";
   }
}
