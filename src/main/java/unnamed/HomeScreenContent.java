/*
 * Composes the home screen inside a column that fills the width. A status line comes first, chosen
 * by precedence: the load error with an access button, else a spinner while scanning, else a note
 * when there are no days. Then come the selection and settings buttons and one button per day;
 * pressing a day writes the shared dayOrder, preview, dayKey and route states before asking the
 * view model to open it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home screen: the load error and photo access, the review and settings entries, and the date
 * browser (each day with its count; a day opens it in the day's default order).
 */
public final class HomeScreenContent implements Function2 {
   public final UiState state;
   public final AppActions actions;
   public final SettingsActions settingsActions;
   public final MutableState dayKey;
   public final MutableState dayOrder;
   public final MutableState preview;
   public final MutableState route;

   public HomeScreenContent(UiState state, AppActions actions, SettingsActions settingsActions, MutableState dayKey, MutableState dayOrder, MutableState preview, MutableState route) {
      this.state = state;
      this.actions = actions;
      this.settingsActions = settingsActions;
      this.dayKey = dayKey;
      this.dayOrder = dayOrder;
      this.preview = preview;
      this.route = route;
   }

   @Override
   public Object invoke(Object first, Object second) {
      Composer c = (Composer) first;
      UiState state = this.state;
      // open starts the column node and endNode at the end closes it, so every button in between
      // becomes its child.
      PhotoCleanerApp.open(c, ColumnPolicy.columnMeasurePolicy(uq.top, q2.start, c, 0), SizeTokens.fillMaxWidth);
      c.startReplaceGroup(1);
      // Only the first matching case shows: a load error hides the spinner even while scanning.
      if (state.loadError != null) {
         g4.label(state.loadError, c);
         PhotoCleanerApp.button(c, "home_access", "Allow photo access", true, this.settingsActions.requestAccess);
      } else if (state.scanning) {
         ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, c, 0, 63);
         g4.label("Scanning photos…", c);
      } else if (state.days.isEmpty()) {
         g4.label("No photos found.", c);
      }
      c.endReplaceGroup();
      // ActionFunctionAdapter with kind 1 serves this button; PhotoCleanerApp uses kind 0 for its
      // Dates button.
      PhotoCleanerApp.button(c, "home_review", "Review selection (" + state.selectedIds.size() + ")", true, new ActionFunctionAdapter(this.actions, this.dayKey, this.preview, this.route, (byte) 1));
      PhotoCleanerApp.button(c, "home_settings", "Settings", true, () -> {
         this.route.setValue("settings");
         return Unit.INSTANCE;
      });
      // Days arrive newest first from group, so the buttons keep that order.
      for (DayInfo day : state.days) {
         String key = day.date.toString();
         // A day whose ISO key is K gets tag day_K; count 1 reads "1 photo", count 2 "2 photos";
         // every day button is disabled while a delete runs.
         PhotoCleanerApp.button(c, "day_" + key, day.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)) + " · " + day.count + (day.count == 1 ? " photo" : " photos"), !state.deleting, () -> {
            // Each open resets the order to the saved default and clears the preview before
            // switching route, so the day screen starts fresh.
            this.dayOrder.setValue(state.settings.dayOrder);
            this.preview.setValue(null);
            this.dayKey.setValue(key);
            this.route.setValue("day");
            return this.actions.onOpenDay.invoke(key);
         });
      }
      c.endNode();
      return Unit.INSTANCE;
   }
}
