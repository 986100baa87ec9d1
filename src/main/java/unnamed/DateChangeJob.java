/*
 * Filters the loaded photos down to one day on the default dispatcher, then, back on the launching
 * dispatcher, publishes them as the opened day. It publishes only while its token still equals the
 * view model's openToken, which ties the result to the most recent open.
 */
package unnamed;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Opens a day: picks its photos off the main thread, then publishes it as the opened day while
 * token is the latest.
 */
public final class DateChangeJob implements SuspendTask {
   private final long token;
   private final SettingsViewModel model;
   private final Map<String, PhotoItem> items;
   private final DateValue date;
   private final ZoneId zone;
   private final DayInfo info;

   public DateChangeJob(long token, SettingsViewModel model, Map items, DateValue date, ZoneId zone, DayInfo info, Continuation continuation) {
      this.token = token;
      this.model = model;
      this.items = items;
      this.date = date;
      this.zone = zone;
      this.info = info;
   }

   @Override
   public Object execute(CoroutineScope receiver, Continuation continuation) {
      // Copying the values first means the filtering below changes its own list, never the map.
      List<PhotoItem> photos = new ArrayList<>(items.values());
      return CoroutineUtils.off(Dispatchers.getDefault(), (scope, c) -> {
         // Keeps photos whose local date under the chosen source and zone equals the day; a photo
         // at 23:30 UTC lands on the next day in a zone two hours ahead.
         photos.removeIf(photo -> !photo.localDate(date, zone).equals(info.date));
         return photos;
      }, this::publish, continuation);
   }

   private Object publish(Object photos) {
      // A later open or cancelOpen moves openToken on, so a stale result is dropped instead of
      // replacing a newer day.
      if (token == model.openToken) {
         // Cleared bits 11 and 12 replace openedDay with the new day and set the next field to
         // false.
         model.uiState.setValue(UiState.copy(model.uiState.getValue(), null, null, null, 0L, null, null, null, false, false, null, null, new DateBrowserState(info, (List) photos), false, null, 0, 0L, null, null, ~(1 << 11 | 1 << 12)));
      }
      return Unit.INSTANCE;
   }
}
