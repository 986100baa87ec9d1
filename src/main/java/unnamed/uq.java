/*
 * Holds arrangement values, a checkbox colour factory and the settings screen. The settings screen
 * draws four choice groups through choice, which shows a title and one button per value, marks the
 * current value and sends the picked value to its action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

// Stand-in members (Compose foundation and material3): arrangements and checkbox colours.
public final class uq {
   public static final Arrangement start = new Arrangement(), top = new Arrangement(), g = new Arrangement();

   public static CheckboxColors checkboxColors(long checkedColor, long uncheckedColor, androidx.compose.runtime.Composer composer, int changed) {
      // Both colours are ignored, and a new CheckboxColors is returned on every call.
      return new CheckboxColors();
   }

   /**
    * The settings screen: the four settings, each a choice; disabled while deleting.
    */
   public static void settingsScreen(Settings settings, AppActions actions, boolean enabled, Composer c, int changed) {
      PhotoCleanerApp.open(c, ColumnPolicy.columnMeasurePolicy(uq.top, q2.start, c, 0), SizeTokens.fillMaxWidth);
      choice(c, "Date source", settings.dateSource, DateValue.values(), value -> ((DateValue) value).label, actions.onDateSource, enabled);
      choice(c, "Delete mode", settings.deleteMode, SelectionResult.values(), value -> ((SelectionResult) value).label, actions.onDeleteMode, enabled);
      choice(c, "Day order", settings.dayOrder, DayState.values(), value -> ((DayState) value).label, actions.onDayOrder, enabled);
      choice(c, "Tapping a photo", settings.tapAction, ActionEvent.values(), value -> ((ActionEvent) value).label, actions.onTapAction, enabled);
      c.endNode();
   }

   static void choice(Composer c, String title, Object current, Object[] values, Function1 label, Function1 onPick, boolean enabled) {
      g4.label(title, c);
      for (Object value : values) {
         // Values are compared by identity, so current must be the very object held in values to
         // get the "● " mark. Every button is tagged setting_ plus the value's text.
         PhotoCleanerApp.button(c, "setting_" + value, (value == current ? "● " : "") + label.invoke(value), enabled, () -> onPick.invoke(value));
      }
   }
}
