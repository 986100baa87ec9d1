// Stand-in for Compose UI's alignments (i, q, r horizontal; n, o vertical) and node setters (w modifier,
// x locals, y measure policy, z key hash).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q2 {
   public static final HorizontalAlignment i = new HorizontalAlignment(), q = new HorizontalAlignment(), r = new HorizontalAlignment();
   public static final VerticalAlignment n = new VerticalAlignment(), o = new VerticalAlignment();
   public static final Function2<Node, Object, Unit> w = (node, m) -> {
      // A reused node drops what the last modifier set.
      node.tag = null;
      node.onTap = node.onDoubleTap = node.layer = null;
      node.onTransform = null;
      ((Modifier)m).apply(node);
      return Unit.INSTANCE;
   };
   public static final Function2<Node, Object, Unit> x = (node, v) -> Unit.INSTANCE, z = x;
   public static final Function2<Node, Object, Unit> y = (node, policy) -> {
      node.kind = policy.toString();
      return Unit.INSTANCE;
   };
}
