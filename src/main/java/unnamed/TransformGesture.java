/*
 * Handles the transform gesture. Installing it makes this object the node's transform callback,
 * and each gesture step scales the zoom and adds the pan to the offset.
 */
package unnamed;

import android.graphics.PointF;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The preview's transform gesture: a pinch zooms between 1 and 5 times, a drag pans.
public final class TransformGesture implements PointerInputEventHandler, Function2 {
   public final MutableFloatState zoomState;
   public final MutableState offsetState;

   public TransformGesture(MutableFloatState zoomState, MutableState visibleState, MutableState offsetState) {
      this.zoomState = zoomState;
      this.offsetState = offsetState;
   }

   @Override
   public void invoke(Node node) {
      node.onTransform = this;
   }

   @Override
   public Object invoke(Object pan, Object zoom) {
      // Zoom multiplies and is then clamped: 4 × 1.5 = 6 is kept at 5.
      this.zoomState.setFloatValue(Math.max(1.0F, Math.min(5.0F, this.zoomState.getFloatValue() * (Float)zoom)));
      PointF offset = (PointF)this.offsetState.getValue();
      PointF delta = (PointF)pan;
      // A new PointF goes through setValue, because changing the old one in place would not tell
      // readers of the state.
      this.offsetState.setValue(new PointF(offset.x + delta.x, offset.y + delta.y));
      return Unit.INSTANCE;
   }
}
