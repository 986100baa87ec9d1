// Stand-in for foundation's column measure policy factory.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ColumnPolicy {
   /**
    * Ignores arrangement, alignment and composer, which foundation's column policy uses to place
    * children.
    */
   public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
      return new ColumnMeasurePolicy();
   }
}
