/*
 * Measures nothing and only names the node "Column", unlike foundation's policy, which lays out
 * children.
 */
package unnamed;

// Stand-in for foundation's column measure policy: the node's kind.
public final class ColumnMeasurePolicy {
   @Override
   public String toString() {
      return "Column";
   }
}
