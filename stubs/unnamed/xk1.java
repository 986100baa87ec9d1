// Stand-in for Compose UI's test tag modifier and material3's Button.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class xk1 {
   public static Modifier testTag(Modifier modifier, String tag) {
      return modifier.with(node -> node.tag = tag);
   }

   public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding, Function3 content, Composer composer, int changed, int defaults) {
      // Shape, colors and padding are ignored, and content gets a null row scope.
      Node.open(composer, modifier, "Button", null, (defaults & 4) != 0 || enabled, false, onClick);
      content.invoke(null, composer, 6);
      composer.endNode();
   }
}
