// Stand-in for Compose UI's pointer input modifier: the handler installs its gestures on the node.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ig1 {
   public static fn0 a(fn0 modifier, Object key, PointerInputEventHandler handler) {
      return modifier.with(handler::invoke);
   }
}
