// Stand-in for Compose UI's alignments (i, start, r horizontal; n, centerVertically vertical) and
// node setters.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q2 {
   public static final HorizontalAlignment i = new HorizontalAlignment(), start = new HorizontalAlignment(), r = new HorizontalAlignment();
   public static final VerticalAlignment n = new VerticalAlignment(), centerVertically = new VerticalAlignment();
   public static final Function2<Node, Object, Unit> setModifier = (node, m) -> {
      // A reused node drops what the last modifier set.
      node.tag = null;
      node.onTap = node.onDoubleTap = node.layer = null;
      node.onTransform = null;
      ((Modifier)m).apply(node);
      return Unit.INSTANCE;
   };
   /**
    * Both do nothing, where Compose's node setters store the composition locals and the key hash.
    */
   public static final Function2<Node, Object, Unit> setLocals = (node, v) -> Unit.INSTANCE, setKeyHash = setLocals;
   public static final Function2<Node, Object, Unit> setMeasurePolicy = (node, policy) -> {
      node.kind = policy.toString();
      return Unit.INSTANCE;
   };
}
