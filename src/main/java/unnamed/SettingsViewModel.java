package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModel;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's view model over MediaStore's photos; its state is h.
 */
public final class SettingsViewModel extends ViewModel {
   private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

   public final MutableStateFlow<UiState> h;
   // The scan, the open of a day and the latest open's token.
   public Job m;
   public Job n;
   public long o;
   // Photos by id, and days by their ISO date.
   public final Map<String, PhotoItem> p = new LinkedHashMap<>();
   public final Map<String, DayInfo> q = new HashMap<>();
   // The delete run, its marker while it waits, and its next chunk.
   public ChunkResult r;
   public ResultHolder s;
   public int t;
   final Context context;
   final SharedPreferences prefs;

   public SettingsViewModel(Context context) {
      this.context = context;
      this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
      this.h = StateFlowKt.MutableStateFlow(new UiState(List.of(), null, Set.of(), 0L, Settings.read(prefs), List.of(), null, false, false, null, null, null, false, null, 0, 0L, null, null));
   }

   // Lists the photos off the main thread into p and the days (h meanwhile), or sets the error b.
   public void scan() {
      boolean granted = context.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
      h.setValue(UiState.a(h.getValue(), null, granted ? null : "Photo access is needed to list your photos.", null, 0L, null, null, null, granted, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 1 | 1 << 7)));
      if (granted) {
         m = CoroutineUtils.w(CoroutineUtils.t(this), null, (scope, continuation) -> CoroutineUtils.off(Dispatchers.getIO(), (s, c) -> query(), this::loaded, continuation), 3);
      }
   }

   // The photos, or the query's error message.
   private Object query() {
      List<PhotoItem> photos = new ArrayList<>();
      try (Cursor c = context.getContentResolver().query(IMAGES, new String[] {"_id", "_display_name", "_size", "datetaken", "date_modified"}, null, null, null)) {
         while (c.moveToNext()) {
            photos.add(new PhotoItem(c.getString(0), c.getString(1), c.getLong(2), ContentUris.withAppendedId(IMAGES, c.getLong(0)), c.getLong(3), c.getLong(4) * 1000));
         }
      } catch (RuntimeException e) {
         return "Photos could not be loaded: " + e;
      }
      return photos;
   }

   private Object loaded(Object result) {
      String error = result instanceof String ? (String) result : null;
      if (error == null) {
         p.clear();
         for (PhotoItem photo : (List<PhotoItem>) result) {
            p.put(photo.id, photo);
         }
         group();
      }
      h.setValue(UiState.a(h.getValue(), null, error, null, 0L, null, null, null, false, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 1 | 1 << 7)));
      return Unit.INSTANCE;
   }

   // Groups p into q and the days a by the date source, newest day first.
   void group() {
      UiState state = h.getValue();
      TreeMap<LocalDate, Integer> counts = new TreeMap<>(Comparator.reverseOrder());
      for (PhotoItem photo : p.values()) {
         counts.merge(photo.localDate(state.e.a, ZoneId.systemDefault()), 1, Integer::sum);
      }
      q.clear();
      List<DayInfo> days = new ArrayList<>();
      counts.forEach((date, count) -> {
         DayInfo info = new DayInfo(date, count);
         q.put(date.toString(), info);
         days.add(info);
      });
      // The opened day keeps the photos that p still holds.
      DateBrowserState day = state.l;
      if (day != null) {
         List<PhotoItem> photos = new ArrayList<>(day.photos);
         photos.removeIf(photo -> !p.containsKey(photo.id));
         day = photos.isEmpty() ? null : new DateBrowserState(day.info, photos);
      }
      h.setValue(UiState.a(state, days, null, null, 0L, null, null, null, false, false, null, null, day, false, null, 0, 0L, null, null, ~(1 | 1 << 11)));
   }

   // Cancels the open in flight and moves the open token on.
   public final void f() {
      if (n != null) {
         n.cancel(null);
      }
      ++o;
   }

   // Asks Android to confirm chunk t of the run r: the request goes to j, a waiting message to r.
   public final void i() {
      List<Uri> uris = new ArrayList<>();
      for (String id : r.chunks.get(t)) {
         uris.add(p.get(id).uri);
      }
      ContentResolver resolver = context.getContentResolver();
      PendingIntent request = r.mode == SelectionResult.TRASH ? MediaStore.createTrashRequest(resolver, uris, true) : MediaStore.createDeleteRequest(resolver, uris);
      String message = "Waiting for Android confirmation (" + (t + 1) + " of " + r.chunks.size() + ")…";
      h.setValue(UiState.a(h.getValue(), null, null, null, 0L, null, null, null, false, false, request.getIntentSender(), null, null, false, null, 0, 0L, null, message, ~(1 << 9 | 1 << 17)));
   }

   // The Activity has launched j.
   public void requestLaunched() {
      h.setValue(UiState.a(h.getValue(), null, null, null, 0L, null, null, null, false, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 9)));
   }

   // The confirmation's result code from onActivityResult: RESULT_OK removes the chunk and asks for
   // the next; else, or after the last, the run ends with k.
   public void onConfirmation(int resultCode) {
      ChunkResult run = s.run;
      if (resultCode == Activity.RESULT_OK) {
         List<String> chunk = run.chunks.get(t++);
         p.keySet().removeAll(chunk);
         group();
         m(chunk, false);
         if (t < run.chunks.size()) {
            i();
            return;
         }
      }
      s = null;
      String result = run.ids.stream().filter(id -> !p.containsKey(id)).count() + " of " + run.ids.size() + (run.mode == SelectionResult.TRASH ? " photos moved to trash" : " photos deleted");
      h.setValue(UiState.a(h.getValue(), null, null, null, 0L, null, null, null, false, false, null, result, null, false, null, 0, 0L, null, null, ~(1 << 8 | 1 << 9 | 1 << 10 | 1 << 17)));
   }

   public final void l(SuspendTask task) {
      CoroutineUtils.w(CoroutineUtils.t(this), null, task, 3);
   }

   // Adds ids to the selection c (select) or removes them; f and d follow.
   public final void m(Collection ids, boolean select) {
      UiState state = h.getValue();
      Set<String> selected = new LinkedHashSet<>(state.c);
      if (select) {
         selected.addAll(ids);
      } else {
         selected.removeAll(ids);
      }
      List<PhotoItem> photos = new ArrayList<>();
      long size = 0L;
      for (PhotoItem photo : p.values()) {
         if (selected.contains(photo.id)) {
            photos.add(photo);
            size += photo.size;
         }
      }
      h.setValue(UiState.a(state, null, null, selected, size, null, photos, null, false, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 2 | 1 << 3 | 1 << 5)));
   }
}
