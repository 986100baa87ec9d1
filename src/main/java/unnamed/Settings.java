package unnamed;

import android.content.SharedPreferences;

/**
 * The four settings, kept in SharedPreferences: a the date source, b the delete mode, c the day's
 * order, d what tapping a photo does.
 */
public final class Settings {
   // Preference keys, by SettingsDispatch kind.
   static final String[] KEYS = {"tap_action", "date_source", "delete_mode", "day_order"};

   public final DateValue a;
   public final SelectionResult b;
   public final DayState c;
   public final ActionEvent d;

   public Settings(DateValue a, SelectionResult b, DayState c, ActionEvent d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }

   static Settings read(SharedPreferences prefs) {
      return new Settings(DateValue.valueOf(prefs.getString(KEYS[1], "DATE_TAKEN")),
            SelectionResult.valueOf(prefs.getString(KEYS[2], "TRASH")),
            DayState.valueOf(prefs.getString(KEYS[3], "NEWEST")),
            ActionEvent.valueOf(prefs.getString(KEYS[0], "PREVIEW")));
   }
}
