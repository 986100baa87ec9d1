/*
 * Copies the zoom and pan states onto a graphics layer each time the layer block runs, so the
 * gesture's results show when the image is drawn.
 */
package unnamed;

import android.graphics.PointF;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The preview image's graphics layer: zoom becomes its scale and offset its translation.
public final class ZoomLayer implements Function1 {
   public final MutableFloatState zoomState;
   public final MutableState offsetState;

   public ZoomLayer(MutableFloatState zoomState, MutableState offsetState, byte kind) {
      this.zoomState = zoomState;
      this.offsetState = offsetState;
   }

   @Override
   public Object invoke(Object layer) {
      Node node = (Node)layer;
      // The same factor goes to both axes, so zooming never stretches the image.
      node.scaleX = node.scaleY = this.zoomState.getFloatValue();
      PointF offset = (PointF)this.offsetState.getValue();
      node.translationX = offset.x;
      node.translationY = offset.y;
      return Unit.INSTANCE;
   }
}
