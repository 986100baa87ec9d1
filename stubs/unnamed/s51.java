// Stand-in for foundation's row measure policy factory.
package unnamed;

import androidx.compose.runtime.Composer;

public final class s51 {
   public static t51 a(m9 arrangement, gc alignment, Composer composer, int changed) {
      return new t51();
   }
}
