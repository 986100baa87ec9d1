package unnamed;

public final class ActionFunctionAdapter extends v40 implements w30 {
   public final byte $arity;
   public final AppActions actions;
   public final fp0 dateState;
   public final fp0 reviewState;
   public final fp0 selectionState;

   public ActionFunctionAdapter(AppActions actions, fp0 reviewState, fp0 dateState, fp0 selectionState, byte variant) {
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
   public final Object a() {
      // $arity holds the variant byte passed to the constructor.
      byte variant = this.$arity;
      tl1 unit = tl1.a;
      fp0 selectionState = this.selectionState;
      fp0 dateState = this.dateState;
      fp0 reviewState = this.reviewState;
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
         actions.onReview.a();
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
