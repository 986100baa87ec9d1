/*
 * Provides the preview's Close, Previous and Next contents and the label helper they share. Each
 * content lambda ignores its scope and change flags and shows one fixed word through label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class g4 {
   // The preview's close, previous and next contents.
   public static final ComposableLambda closeContent = ComposableLambdaKt.composableLambdaInstance(-1436520201, false, (Function2<Composer, Integer, Unit>)(c, changed) -> label("Close", c));
   public static final ComposableLambda previousContent = ComposableLambdaKt.composableLambdaInstance(-1436520202, false, (Function3<Object, Composer, Integer, Unit>)(scope, c, changed) -> label("Previous", c));
   public static final ComposableLambda nextContent = ComposableLambdaKt.composableLambdaInstance(-1436520203, false, (Function3<Object, Composer, Integer, Unit>)(scope, c, changed) -> label("Next", c));
   // Stand-in members (Compose foundation): the safe drawing insets and their padding.
   public static final Object safeDrawing = new Object();

   /**
    * Returns the modifier unchanged, so the insets argument has no effect on layout.
    */
   public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
      return modifier;
   }

   /**
    * Passes only the text and composer, with fixed zeros and nulls for the rest. It returns Unit
    * so that content lambdas can return its result directly.
    */
   static Unit label(String text, Composer c) {
      Text.text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
      return Unit.INSTANCE;
   }
}
