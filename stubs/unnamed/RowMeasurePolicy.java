package unnamed;

// Stand-in for foundation's row measure policy: the node's kind.
public final class RowMeasurePolicy {
   @Override
   public String toString() {
      return "Row";
   }
}
