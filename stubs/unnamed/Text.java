// Stand-in for material3's Text.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Text {
   public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      // All styling is ignored; only the text is recorded.
      Node.open(composer, modifier, "Text", text, true, false, null);
      composer.endNode();
   }
}
