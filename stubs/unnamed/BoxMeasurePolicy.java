/*
 * Measures nothing and only names the node "Box", unlike foundation's policy, which lays out
 * children.
 */
package unnamed;

// Stand-in for foundation's box measure policy: the node's kind.
public final class BoxMeasurePolicy {
   @Override
   public String toString() {
      return "Box";
   }
}
