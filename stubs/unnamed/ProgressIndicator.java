// Stand-in for material3's progress indicators.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ProgressIndicator {
   public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, Composer composer, int changed, int defaults) {
      // All styling arguments are ignored; each indicator only adds a Progress node.
      Node.open(composer, modifier, "Progress", null, true, false, null);
      composer.endNode();
   }

   public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gap, Composer composer, int changed) {
      Node.open(composer, modifier, "Progress", null, true, false, null);
      composer.endNode();
   }
}
