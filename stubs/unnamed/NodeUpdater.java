// Stand-in for the runtime's Updater (an inline class Java can't call).
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdater {
   // set: applies value to the node when inserting or when it changed.
   public static void set(Function2 setter, Composer composer, Object value) {
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
         composer.updateRememberedValue(value);
         composer.apply(value, setter);
      }
   }

   // Node init: nothing to do for the stand-in tree.
   public static void init(Composer composer) {
   }
}
