// Stand-in for foundation's row measure policy factory.
package unnamed;

import androidx.compose.runtime.Composer;

public final class RowPolicy {
   public static RowMeasurePolicy rowMeasurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
      // Arrangement and alignment are ignored.
      return new RowMeasurePolicy();
   }
}
