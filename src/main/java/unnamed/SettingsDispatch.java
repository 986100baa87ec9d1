package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a setting (kind 0 tap action, 1 date source, 2 delete mode, 3 day order) and shows it in e.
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
      model.prefs.edit().putInt(Settings.KEYS[kind], ((Enum) value).ordinal()).apply();
      UiState state = model.h.getValue();
      Settings old = state.e;
      Settings settings = new Settings(kind == 1 ? (DateValue) value : old.a, kind == 2 ? (SelectionResult) value : old.b,
            kind == 3 ? (DayState) value : old.c, kind == 0 ? (ActionEvent) value : old.d);
      model.h.setValue(UiState.a(state, null, null, null, 0L, settings, null, null, false, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 4)));
      if (kind == 1) {
         model.group();
      }
      return Unit.INSTANCE;
   }
}
