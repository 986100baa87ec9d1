package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

// Stand-in members (Compose UI): graphics layer E, run on the node when it is drawn, and materialize P.
public final class dg {
   public static fn0 E(fn0 modifier, Function1 block) {
      return modifier.with(node -> node.layer = block);
   }

   public static fn0 P(Composer composer, fn0 modifier) {
      return modifier;
   }
}
