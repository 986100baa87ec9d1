// Stand-in for Compose UI's semantics modifier: the block gets the node.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
   public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 block) {
      // mergeDescendants is ignored.
      return modifier.with(block::invoke);
   }
}
