/*
 * Holds the callbacks the screens invoke: onReview exactly as given, and eight one-argument
 * callbacks that bind builds from a SettingsViewModel method name and a distinct kind number.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The screens' actions: references to the view model's jobs, bound through ActionDispatcher, and
 * onReview.
 */
public final class AppActions {
   public final Function0 onReview;
   public final Function1 onToggle;
   public final Function1 onDelete;
   public final Function1 onSelectGroup;
   public final Function1 onOpenDay;
   public final Function1 onDateSource;
   public final Function1 onDayOrder;
   public final Function1 onDeleteMode;
   public final Function1 onTapAction;

   public AppActions(SettingsViewModel viewModel, Function0 onReview) {
      this.onReview = onReview;
      this.onToggle = bind(viewModel, "toggle", 2);
      this.onDelete = bind(viewModel, "deleteSelection", 3);
      this.onSelectGroup = bind(viewModel, "selectGroup", 4);
      this.onOpenDay = bind(viewModel, "openDay", 5);
      this.onDateSource = bind(viewModel, "setDateSource", 6);
      this.onDayOrder = bind(viewModel, "setDayOrder", 7);
      this.onDeleteMode = bind(viewModel, "setDeleteMode", 8);
      this.onTapAction = bind(viewModel, "setTapAction", 9);
   }

   /**
    * Every callback shares the receiver viewModel and a one-argument void descriptor built from
    * the name, so "toggle" gives "toggle(Ljava/lang/Object;)V"; only the name and the kind byte, 2
    * through 9, tell them apart.
    */
   private static ActionDispatcher bind(SettingsViewModel viewModel, String name, int kind) {
      return new ActionDispatcher(1, viewModel, SettingsViewModel.class, name, name + "(Ljava/lang/Object;)V", 0, (byte) kind);
   }
}
