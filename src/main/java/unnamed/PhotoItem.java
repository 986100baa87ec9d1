/*
 * One photo read from MediaStore with both timestamps in epoch milliseconds; time and localDate
 * pick one of them by DateValue.
 */
package unnamed;

import android.net.Uri;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * One photo of the device's MediaStore; dates are in milliseconds since the epoch.
 */
public final class PhotoItem {
   public final String id;
   public final String name;
   public final long size;
   public final Uri uri;
   public final long dateTaken;
   public final long dateModified;

   public PhotoItem(String id, String name, long size, Uri uri, long dateTaken, long dateModified) {
      this.id = id;
      this.name = name;
      this.size = size;
      this.uri = uri;
      this.dateTaken = dateTaken;
      this.dateModified = dateModified;
   }

   public long time(DateValue source) {
      // Any source but DATE_TAKEN, null included, gives dateModified.
      return source == DateValue.DATE_TAKEN ? this.dateTaken : this.dateModified;
   }

   public LocalDate localDate(DateValue source, ZoneId zone) {
      // The day depends on zone: one instant near midnight falls on different days in zones on
      // either side of it.
      return Instant.ofEpochMilli(this.time(source)).atZone(zone).toLocalDate();
   }
}
