/*
 * Holds the four user settings and reads them from SharedPreferences, where each is stored as its
 * enum constant's ordinal.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The four settings, kept in SharedPreferences.
 */
public final class Settings {
   // Preference keys by SettingsDispatch kind; each holds its setting's ordinal.
   static final String[] KEYS = {"tap_action", "date_source", "delete_mode", "day_order"};

   public final DateValue dateSource;
   public final SelectionResult deleteMode;
   public final DayState dayOrder;
   public final ActionEvent tapAction;

   public Settings(DateValue dateSource, SelectionResult deleteMode, DayState dayOrder, ActionEvent tapAction) {
      this.dateSource = dateSource;
      this.deleteMode = deleteMode;
      this.dayOrder = dayOrder;
      this.tapAction = tapAction;
   }

   static Settings read(SharedPreferences prefs) {
      // A missing key reads as 0, giving DATE_TAKEN, TRASH, NEWEST and PREVIEW; reordering an
      // enum's constants changes what stored ordinals mean, and an ordinal past the end throws.
      return new Settings(DateValue.values()[prefs.getInt(KEYS[1], 0)], SelectionResult.values()[prefs.getInt(KEYS[2], 0)],
            DayState.values()[prefs.getInt(KEYS[3], 0)], ActionEvent.values()[prefs.getInt(KEYS[0], 0)]);
   }
}
