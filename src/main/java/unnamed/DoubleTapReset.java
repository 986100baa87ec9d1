/*
 * Handles the preview's double tap by setting zoom back to 1 and the pan offset back to zero.
 */
package unnamed;

import android.graphics.PointF;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The preview's double tap: resets zoom and offset.
public final class DoubleTapReset implements PointerInputEventHandler, Function1 {
   public final MutableFloatState zoomState;
   public final MutableState offsetState;

   public DoubleTapReset(MutableFloatState zoomState, MutableState offsetState) {
      this.zoomState = zoomState;
      this.offsetState = offsetState;
   }

   /**
    * Registers this object itself as the node's double-tap handler, so invoke(Object) below runs
    * on each double tap.
    */
   @Override
   public void invoke(Node node) {
      node.onDoubleTap = this;
   }

   @Override
   public Object invoke(Object position) {
      this.zoomState.setFloatValue(1.0F);
      this.offsetState.setValue(new PointF());
      return Unit.INSTANCE;
   }
}
