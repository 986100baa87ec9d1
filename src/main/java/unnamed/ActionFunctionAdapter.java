/*
 * Wraps one of two zero-argument actions as a Kotlin function reference over shared day, preview
 * and route states. Variant 1 runs the review step: it calls actions.onReview, clears the day and
 * preview, and sets the route. Every other variant passes the same four objects to
 * rl0.browseDates. The name and signature given to FunctionReferenceImpl follow the same variant
 * test, so the reference reports reviewSelection or browseDates.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionFunctionAdapter extends FunctionReferenceImpl implements Function0 {
   /**
    * Chooses the behaviour in invoke. Only 1 is handled differently; 0, 2, 3 and any other value
    * go to browseDates.
    */
   public final byte variant;
   public final AppActions actions;
   public final MutableState preview;
   public final MutableState dayKey;
   public final MutableState route;

   public ActionFunctionAdapter(AppActions actions, MutableState dayKey, MutableState preview, MutableState route, byte variant) {
      // Arity 0 matches Function0. The name and signature chosen here must stay in step with the
      // switch in invoke, or the reference would describe a different action than the one it runs.
      super(0, qb0.class, variant == 1 ? "reviewSelection" : "browseDates",
            variant == 1
                  ? "PhotoCleanerApp$lambda$0$reviewSelection(Lcom/example/photocleaner/ui/AppActions;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                  : "PhotoCleanerApp$lambda$0$browseDates(Lcom/example/photocleaner/ui/AppActions;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
            0);
      this.variant = variant;
      this.actions = actions;
      this.dayKey = dayKey;
      this.preview = preview;
      this.route = route;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
      case 2:
      case 3:
         rl0.browseDates(actions, dayKey, preview, route);
         break;
      case 1:
         // The order matters: onReview runs first, then the day and the preview are cleared, and
         // only then the route becomes "review".
         actions.onReview.invoke();
         dayKey.setValue(null);
         preview.setValue(null);
         route.setValue("review");
         break;
      default:
         rl0.browseDates(actions, dayKey, preview, route);
      }

      // Kotlin callers of a Function0 returning Unit expect Unit.INSTANCE rather than null.
      return Unit.INSTANCE;
   }
}
