/*
 * Holds the view model's state as eighteen final fields, set once in the constructor. A change
 * means building a new instance, which copy does from an existing one plus a bit mask.
 */
package unnamed;

import android.content.IntentSender;

import java.util.List;
import java.util.Set;

/**
 * The view model's state: days newest first; deleting while waiting for Android's confirmation.
 * g, n, o, p and q are unused.
 */
public final class UiState {
   public final List<DayInfo> days;
   public final String loadError;
   public final Set<String> selectedIds;
   public final long selectedSize;
   public final Settings settings;
   public final List<PhotoItem> selectedPhotos;
   public final Object g;
   /**
    * scanning, deleting and openingDay are separate flags, and nothing here stops more than one of
    * them being true.
    */
   public final boolean scanning;
   public final boolean deleting;
   public final IntentSender confirmation;
   public final String deleteResult;
   public final DateBrowserState openedDay;
   public final boolean openingDay;
   public final Object n;
   public final int o;
   public final long p;
   public final Object q;
   public final String waitingMessage;

   /**
    * Stores every argument as given, with no checks or copies, so the list and set references are
    * shared with the caller.
    */
   public UiState(List<DayInfo> days, String loadError, Set<String> selectedIds, long selectedSize, Settings settings, List<PhotoItem> selectedPhotos, Object g, boolean scanning, boolean deleting, IntentSender confirmation, String deleteResult, DateBrowserState openedDay, boolean openingDay, Object n, int o, long p, Object q, String waitingMessage) {
      this.days = days;
      this.loadError = loadError;
      this.selectedIds = selectedIds;
      this.selectedSize = selectedSize;
      this.settings = settings;
      this.selectedPhotos = selectedPhotos;
      this.g = g;
      this.scanning = scanning;
      this.deleting = deleting;
      this.confirmation = confirmation;
      this.deleteResult = deleteResult;
      this.openedDay = openedDay;
      this.openingDay = openingDay;
      this.n = n;
      this.o = o;
      this.p = p;
      this.q = q;
      this.waitingMessage = waitingMessage;
   }

   // Copy of s: a set bit of mask (days bit 0 … waitingMessage bit 17) keeps that field.
   public static UiState copy(UiState s, List<DayInfo> days, String loadError, Set<String> selectedIds, long selectedSize, Settings settings, List<PhotoItem> selectedPhotos, Object g, boolean scanning, boolean deleting, IntentSender confirmation, String deleteResult, DateBrowserState openedDay, boolean openingDay, Object n, int o, long p, Object q, String waitingMessage, int mask) {
      // Example: mask 2 keeps only s.loadError and takes the other seventeen values from the
      // arguments. Mask 0 ignores s entirely, and mask 262143 (all eighteen bits) returns a
      // field-by-field copy of s. Arguments whose bit is set are never read, so a caller may pass
      // null, false or 0 for them.
      return new UiState((mask & 1) != 0 ? s.days : days, (mask & 2) != 0 ? s.loadError : loadError, (mask & 4) != 0 ? s.selectedIds : selectedIds,
            (mask & 8) != 0 ? s.selectedSize : selectedSize, (mask & 16) != 0 ? s.settings : settings, (mask & 32) != 0 ? s.selectedPhotos : selectedPhotos,
            (mask & 64) != 0 ? s.g : g, (mask & 128) != 0 ? s.scanning : scanning, (mask & 256) != 0 ? s.deleting : deleting,
            (mask & 512) != 0 ? s.confirmation : confirmation, (mask & 1024) != 0 ? s.deleteResult : deleteResult, (mask & 2048) != 0 ? s.openedDay : openedDay,
            (mask & 4096) != 0 ? s.openingDay : openingDay, (mask & 8192) != 0 ? s.n : n, (mask & 16384) != 0 ? s.o : o,
            (mask & 32768) != 0 ? s.p : p, (mask & 65536) != 0 ? s.q : q, (mask & 131072) != 0 ? s.waitingMessage : waitingMessage);
   }
}
