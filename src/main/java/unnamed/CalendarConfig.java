/*
 * Formats a photo's time, taken or modified as DateValue picks, in one zone.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * The zone and formatter that a day's photo times are shown with.
 */
public final class CalendarConfig {
   public final ZoneId zone;
   public final DateTimeFormatter formatter;

   public CalendarConfig(ZoneId zone, DateTimeFormatter formatter) {
      this.zone = zone;
      this.formatter = formatter;
   }

   public String time(PhotoItem photo, DateValue source) {
      // The same epoch milliseconds give a different wall-clock text under another zone.
      return this.formatter.format(Instant.ofEpochMilli(photo.time(source)).atZone(this.zone));
   }
}
