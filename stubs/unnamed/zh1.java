// Stand-in for material3's Text.
package unnamed;

import androidx.compose.runtime.Composer;

public final class zh1 {
   public static void b(String text, fn0 modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, oi1 style, Composer composer, int changed, int changed1, int defaults) {
      Node.open(composer, modifier, "Text", text, true, false, null);
      composer.endNode();
   }
}
