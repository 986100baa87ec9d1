package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the home screen asks of the Activity: photo access.
 */
public final class SettingsActions {
   public final Function0 requestAccess;

   public SettingsActions(Function0 requestAccess) {
      this.requestAccess = requestAccess;
   }
}
