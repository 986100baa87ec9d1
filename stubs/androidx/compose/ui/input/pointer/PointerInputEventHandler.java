// Stand-in for Compose UI's pointer input hook: the handler installs its gesture callbacks on the node.
package androidx.compose.ui.input.pointer;

import unnamed.Node;

public interface PointerInputEventHandler {
   /**
    * Takes a Node and does not suspend, unlike Compose's handler, which is a suspend call on a
    * PointerInputScope.
    */
   void invoke(Node node);
}
