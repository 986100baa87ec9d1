// Stand-in for material3's IconButton.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButton {
   /**
    * Ignores colors and interactionSource, which material3's IconButton applies.
    */
   public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
      Node.open(composer, modifier, "IconButton", null, (defaults & 4) != 0 || enabled, false, onClick);
      content.invoke(composer, 0);
      composer.endNode();
   }
}
