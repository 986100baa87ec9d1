/*
 * Pairs an opened day with the photos shown for it; group trims or closes it.
 */
package unnamed;

import java.util.List;

/**
 * An opened day and its photos.
 */
public final class DateBrowserState {
   public final DayInfo info;
   public final List<PhotoItem> photos;

   public DateBrowserState(DayInfo info, List<PhotoItem> photos) {
      this.info = info;
      this.photos = photos;
   }
}
