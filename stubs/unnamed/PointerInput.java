// Stand-in for Compose UI's pointer input modifier: the handler installs its gestures on the node.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInput {
   public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
      // The key is ignored; Compose restarts the handler when it changes.
      return modifier.with(handler::invoke);
   }
}
