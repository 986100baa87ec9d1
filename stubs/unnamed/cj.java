// Stand-in for foundation's column measure policy factory.
package unnamed;

import androidx.compose.runtime.Composer;

public final class cj {
   public static ej a(m9 arrangement, fc alignment, Composer composer, int changed) {
      return new ej();
   }
}
