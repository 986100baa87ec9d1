/*
 * Keeps the app's state in uiState and drives it. scan checks permission, queries MediaStore on
 * the IO dispatcher and groups the photos by day; a new date source also regroups. A delete run is
 * confirmed chunk by chunk: requestConfirmation puts a system request into the state, the Activity
 * launches it and clears it with requestLaunched, and onConfirmation removes a confirmed chunk and
 * asks for the next. select keeps selectedIds, the selected photos and their size in step with
 * photosById.
 */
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
 * The app's view model over MediaStore's photos.
 */
public final class SettingsViewModel extends ViewModel {
   /**
    * Queries and photo uris all use the external images collection.
    */
   private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

   public final MutableStateFlow<UiState> uiState;
   // The scan, the open of a day and the latest open's token.
   public Job scanJob;
   public Job openJob;
   /**
    * cancelOpen bumps the token so an earlier DateChangeJob finds a mismatch and does not publish.
    */
   public long openToken;
   // Photos by id, and days by their ISO date.
   public final Map<String, PhotoItem> photosById = new LinkedHashMap<>();
   /**
    * Keys are LocalDate.toString(), the same key the home screen hands to openDay.
    */
   public final Map<String, DayInfo> daysByKey = new HashMap<>();
   // The delete run, its marker while it waits, and its next chunk.
   public ChunkResult deleteRun;
   public ResultHolder pendingRun;
   /**
    * Index of the chunk being confirmed; it moves on only on RESULT_OK.
    */
   public int nextChunk;
   final Context context;
   final SharedPreferences prefs;

   public SettingsViewModel(Context context) {
      this.context = context;
      this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
      // Settings are read once here; later changes go through SettingsDispatch.
      this.uiState = StateFlowKt.MutableStateFlow(new UiState(List.of(), null, Set.of(), 0L, Settings.read(prefs), List.of(), null, false, false, null, null, null, false, null, 0, 0L, null, null));
   }

   // Lists the photos off the main thread into photosById and the days (scanning meanwhile), or
   // sets loadError.
   public void scan() {
      boolean granted = context.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
      // Each update copies the current state, and the cleared bits of the last argument pick the
      // fields replaced by position: here 1 and 7, so granted gives no error and scanning true,
      // denied gives the message and scanning false.
      uiState.setValue(UiState.copy(uiState.getValue(), null, granted ? null : "Photo access is needed to list your photos.", null, 0L, null, null, null, granted, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 1 | 1 << 7)));
      if (granted) {
         // Mask 3 uses the scope's default context; the query runs on IO and loaded back on the
         // scope's main dispatcher.
         scanJob = CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, (scope, continuation) -> CoroutineUtils.off(Dispatchers.getIO(), (s, c) -> query(), this::loaded, continuation), 3);
      }
   }

   // The photos, or the query's error message.
   private Object query() {
      List<PhotoItem> photos = new ArrayList<>();
      // Columns are read by position: _id 0, name 1, size 2, datetaken 3, date_modified 4.
      try (Cursor c = context.getContentResolver().query(IMAGES, new String[] {"_id", "_display_name", "_size", "datetaken", "date_modified"}, null, null, null)) {
         while (c.moveToNext()) {
            // date_modified is in seconds while datetaken is milliseconds, hence the * 1000:
            // 1,700,000,000 s becomes 1,700,000,000,000 ms.
            photos.add(new PhotoItem(c.getString(0), c.getString(1), c.getLong(2), ContentUris.withAppendedId(IMAGES, c.getLong(0)), c.getLong(3), c.getLong(4) * 1000));
         }
      } catch (RuntimeException e) {
         // The error comes back as a String, which loaded tells apart from the list by its type.
         return "Photos could not be loaded: " + e;
      }
      return photos;
   }

   private Object loaded(Object result) {
      String error = result instanceof String ? (String) result : null;
      if (error == null) {
         // The map is rebuilt from scratch, so photos gone from MediaStore vanish; a duplicate id
         // keeps the later photo.
         photosById.clear();
         for (PhotoItem photo : (List<PhotoItem>) result) {
            photosById.put(photo.id, photo);
         }
         group();
      }
      // Bits 1 and 7 set loadError to the error or null and end scanning either way.
      uiState.setValue(UiState.copy(uiState.getValue(), null, error, null, 0L, null, null, null, false, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 1 | 1 << 7)));
      return Unit.INSTANCE;
   }

   // Groups photosById into daysByKey and the days by the date source, newest day first.
   void group() {
      UiState state = uiState.getValue();
      // reverseOrder makes the map iterate newest date first; merge with Integer::sum counts
      // photos per date, so three photos on one day give 3.
      TreeMap<LocalDate, Integer> counts = new TreeMap<>(Comparator.reverseOrder());
      for (PhotoItem photo : photosById.values()) {
         counts.merge(photo.localDate(state.settings.dateSource, ZoneId.systemDefault()), 1, Integer::sum);
      }
      // daysByKey and days are rebuilt together and share the same DayInfo objects.
      daysByKey.clear();
      List<DayInfo> days = new ArrayList<>();
      counts.forEach((date, count) -> {
         DayInfo info = new DayInfo(date, count);
         daysByKey.put(date.toString(), info);
         days.add(info);
      });
      // The opened day keeps the photos that photosById still holds.
      DateBrowserState day = state.openedDay;
      if (day != null) {
         List<PhotoItem> photos = new ArrayList<>(day.photos);
         photos.removeIf(photo -> !photosById.containsKey(photo.id));
         // A day left with no photos is closed by becoming null.
         day = photos.isEmpty() ? null : new DateBrowserState(day.info, photos);
      }
      // Bits 0 and 11 replace days and openedDay.
      uiState.setValue(UiState.copy(state, days, null, null, 0L, null, null, null, false, false, null, null, day, false, null, 0, 0L, null, null, ~(1 | 1 << 11)));
   }

   // Cancels the open in flight and moves the open token on.
   public final void cancelOpen() {
      if (openJob != null) {
         openJob.cancel(null);
      }
      // The token moves on even with no job, so any DateChangeJob started earlier stops
      // publishing.
      ++openToken;
   }

   // Asks Android to confirm the delete run's next chunk: the request goes to confirmation, with a
   // waiting message.
   public final void requestConfirmation() {
      List<Uri> uris = new ArrayList<>();
      // Requires deleteRun to be set, nextChunk within its chunks and every id still in
      // photosById, whose get gives null for a missing one.
      for (String id : deleteRun.chunks.get(nextChunk)) {
         uris.add(photosById.get(id).uri);
      }
      ContentResolver resolver = context.getContentResolver();
      // TRASH asks for a trash request, with true meaning move into the trash; DELETE asks for a
      // permanent delete request.
      PendingIntent request = deleteRun.mode == SelectionResult.TRASH ? MediaStore.createTrashRequest(resolver, uris, true) : MediaStore.createDeleteRequest(resolver, uris);
      // nextChunk counts from zero, so the first of three chunks reads "(1 of 3)".
      String message = "Waiting for Android confirmation (" + (nextChunk + 1) + " of " + deleteRun.chunks.size() + ")…";
      // Bits 9 and 17 store the request's IntentSender as confirmation and the waiting message.
      uiState.setValue(UiState.copy(uiState.getValue(), null, null, null, 0L, null, null, null, false, false, request.getIntentSender(), null, null, false, null, 0, 0L, null, message, ~(1 << 9 | 1 << 17)));
   }

   // The Activity has launched the confirmation.
   public void requestLaunched() {
      // Clearing only confirmation keeps the waiting message until onConfirmation.
      uiState.setValue(UiState.copy(uiState.getValue(), null, null, null, 0L, null, null, null, false, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 9)));
   }

   // The confirmation's result code from onActivityResult: RESULT_OK removes the chunk and asks for
   // the next; else, or after the last, the run ends with deleteResult.
   public void onConfirmation(int resultCode) {
      // Requires pendingRun to be set.
      ChunkResult run = pendingRun.run;
      if (resultCode == Activity.RESULT_OK) {
         // The post-increment reads the confirmed chunk and moves nextChunk on in one step.
         List<String> chunk = run.chunks.get(nextChunk++);
         // Removing the ids before group drops them from the days and the opened day; select then
         // takes them out of the selection.
         photosById.keySet().removeAll(chunk);
         group();
         select(chunk, false);
         if (nextChunk < run.chunks.size()) {
            requestConfirmation();
            return;
         }
      }
      pendingRun = null;
      // Counts run ids no longer in photosById: confirming two of chunks of 100, 50 and 50 gives
      // "150 of 200 photos …", and a first cancel gives "0 of 200".
      String result = run.ids.stream().filter(id -> !photosById.containsKey(id)).count() + " of " + run.ids.size() + (run.mode == SelectionResult.TRASH ? " photos moved to trash" : " photos deleted");
      // Bits 8, 9, 10 and 17 set the bit-8 flag to false, clear confirmation and message, and
      // store the result.
      uiState.setValue(UiState.copy(uiState.getValue(), null, null, null, 0L, null, null, null, false, false, null, result, null, false, null, 0, 0L, null, null, ~(1 << 8 | 1 << 9 | 1 << 10 | 1 << 17)));
   }

   public final void launch(SuspendTask task) {
      // Runs task in viewModelScope with its default context; the Job is not kept.
      CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, task, 3);
   }

   // Adds ids to the selection (select) or removes them; the selected photos and size follow.
   public final void select(Collection ids, boolean select) {
      UiState state = uiState.getValue();
      // A copy, so the old state's set is unchanged; LinkedHashSet keeps insertion order and
      // ignores duplicates.
      Set<String> selected = new LinkedHashSet<>(state.selectedIds);
      if (select) {
         selected.addAll(ids);
      } else {
         selected.removeAll(ids);
      }
      List<PhotoItem> photos = new ArrayList<>();
      long size = 0L;
      // Photos and size are rebuilt from photosById, so ids missing from the map count toward
      // neither; photos of 2,000 and 3,000 bytes give 5,000.
      for (PhotoItem photo : photosById.values()) {
         if (selected.contains(photo.id)) {
            photos.add(photo);
            size += photo.size;
         }
      }
      // Bits 2, 3 and 5 replace selectedIds, the total size and the selected photos.
      uiState.setValue(UiState.copy(state, null, null, selected, size, null, photos, null, false, false, null, null, null, false, null, 0, 0L, null, null, ~(1 << 2 | 1 << 3 | 1 << 5)));
   }
}
