/*
 * One day that has photos, with how many fall on it under the current date source.
 */
package unnamed;

import java.time.LocalDate;

/**
 * A day that holds photos, and how many.
 */
public final class DayInfo {
   public final LocalDate date;
   public final int count;

   public DayInfo(LocalDate date, int count) {
      this.date = date;
      this.count = count;
   }
}
