package unnamed;

import android.content.SharedPreferences;

/**
 * The four settings, kept in SharedPreferences: a the date source, b the delete mode, c the day's
 * order, d what tapping a photo does.
 */
public final class Settings {
   // Preference keys by SettingsDispatch kind; each holds its setting's ordinal.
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
      return new Settings(DateValue.values()[prefs.getInt(KEYS[1], 0)], SelectionResult.values()[prefs.getInt(KEYS[2], 0)],
            DayState.values()[prefs.getInt(KEYS[3], 0)], ActionEvent.values()[prefs.getInt(KEYS[0], 0)]);
   }
}
