/*
 * Holds the Browse dates button content and two modifier helpers. graphicsLayer attaches a block
 * to the node, and materialize hands its modifier back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Stand-in members (Compose UI): graphics layer, run on the node when it is drawn, and materialize.
public final class dg {
   // The Browse dates button's content.
   public static final ComposableLambda browseDatesContent = ComposableLambdaKt.composableLambdaInstance(-1436520204, false, (Function3<Object, Composer, Integer, Unit>)(scope, c, changed) -> g4.label("Browse dates", c));

   public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
      // Assigning replaces any block already on the node, so a second graphicsLayer on the same
      // node wins over the first.
      return modifier.with(node -> node.layer = block);
   }

   public static Modifier materialize(Composer composer, Modifier modifier) {
      return modifier;
   }
}
