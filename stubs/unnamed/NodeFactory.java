// Stand-in for Compose UI's node companion: constructor makes a node.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory {
   public static final Function0<Node> constructor = Node::new;
}
