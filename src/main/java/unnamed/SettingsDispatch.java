/*
 * Saves one setting and updates the state: the ordinal goes to SharedPreferences under KEYS[kind],
 * a Settings copy with that one field replaced goes into uiState, and a new date source regroups
 * the days.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a setting (kind 0 tap action, 1 date source, 2 delete mode, 3 day order) and puts it in
 * the state's settings.
 */
public final class SettingsDispatch implements SuspendTask {
   private final SettingsViewModel model;
   private final Object value;
   private final byte kind;

   public SettingsDispatch(SettingsViewModel model, Object value, Continuation continuation, byte kind) {
      this.model = model;
      this.value = value;
      this.kind = kind;
   }

   @Override
   public Object execute(CoroutineScope receiver, Continuation continuation) {
      // apply writes in the background; the state below is updated without waiting for it.
      model.prefs.edit().putInt(Settings.KEYS[kind], ((Enum) value).ordinal()).apply();
      UiState state = model.uiState.getValue();
      Settings old = state.settings;
      // value must be of kind's enum, or the cast throws.
      Settings settings = new Settings(kind == 1 ? (DateValue) value : old.dateSource, kind == 2 ? (SelectionResult) value : old.deleteMode,
            kind == 3 ? (DayState) value : old.dayOrder, kind == 0 ? (ActionEvent) value : old.tapAction);
      // Only bit 4, settings, is cleared, so every other field keeps its value.
      model.uiState.setValue(UiState.copy(state, null, null, null, 0L, settings, null, null, false, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 4)));
      // Only the date source changes which day a photo falls on, so only kind 1 regroups.
      if (kind == 1) {
         model.group();
      }
      return Unit.INSTANCE;
   }
}
