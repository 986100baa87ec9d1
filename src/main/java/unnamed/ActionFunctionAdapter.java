package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionFunctionAdapter extends FunctionReferenceImpl implements Function0 {
   public final byte $arity;
   public final AppActions actions;
   public final MutableState dateState;
   public final MutableState reviewState;
   public final MutableState selectionState;

   public ActionFunctionAdapter(AppActions actions, MutableState reviewState, MutableState dateState, MutableState selectionState, byte variant) {
      // Variant 1 names reviewSelection; every other value names browseDates.
      super(0, qb0.class, variant == 1 ? "reviewSelection" : "browseDates",
            variant == 1
                  ? "PhotoCleanerApp$lambda$0$reviewSelection(Lcom/example/photocleaner/ui/AppActions;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                  : "PhotoCleanerApp$lambda$0$browseDates(Lcom/example/photocleaner/ui/AppActions;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
            0);
      this.$arity = variant;
      this.actions = actions;
      this.reviewState = reviewState;
      this.dateState = dateState;
      this.selectionState = selectionState;
   }

   @Override
   public final Object invoke() {
      // $arity holds the variant byte passed to the constructor.
      byte variant = this.$arity;
      Unit unit = Unit.INSTANCE;
      MutableState selectionState = this.selectionState;
      MutableState dateState = this.dateState;
      MutableState reviewState = this.reviewState;
      AppActions actions = this.actions;
      switch(variant) {
      case 0:
      case 2:
      case 3:
         // Variants 0, 2 and 3 behave like the default branch.
         rl0.browseDates(actions, reviewState, dateState, this.selectionState);
         break;
      case 1:
         // The order matters: onReview runs first, then review and date are cleared, and only then
         // the selection becomes "review".
         actions.onReview.invoke();
         reviewState.setValue(null);
         dateState.setValue(null);
         selectionState.setValue("review");
         break;
      default:
         rl0.browseDates(actions, reviewState, dateState, selectionState);
      }

      return unit;
   }
}
