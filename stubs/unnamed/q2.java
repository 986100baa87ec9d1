// Stand-in for Compose UI's alignments (i, q, r horizontal; n, o vertical) and node setters (w modifier,
// x locals, y measure policy, z key hash).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q2 {
   public static final fc i = new fc(), q = new fc(), r = new fc();
   public static final gc n = new gc(), o = new gc();
   public static final Function2<Node, Object, Unit> w = (node, m) -> {
      // A reused node drops what the last modifier set.
      node.tag = null;
      node.onTap = node.onDoubleTap = node.layer = null;
      node.onTransform = null;
      ((fn0)m).apply(node);
      return Unit.INSTANCE;
   };
   public static final Function2<Node, Object, Unit> x = (node, v) -> Unit.INSTANCE, z = x;
   public static final Function2<Node, Object, Unit> y = (node, policy) -> {
      node.kind = policy.toString();
      return Unit.INSTANCE;
   };
}
