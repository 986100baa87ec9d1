/*
 * Tests SettingsViewModel over a MediaProvider registered for the "media" authority and filled
 * through the content resolver. Actions go through ActionDispatcher with a kind byte. The
 * assertions show kinds 2 and 4 toggling one id or a group, 3 deleting with a mode, 5 opening a
 * day and 6 to 9 changing settings, while 0 and 1 drive ScreenModel and ErrorHandler. Jobs are
 * finished by idling the main looper, and uiState is read afterwards.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
   /**
    * T is 01:00 local on 10 May 2024, so T - DAY falls on 9 May.
    */
   static final long DAY = 86_400_000L, T = LocalDate.of(2024, 5, 10).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 3_600_000L;
   Application app = RuntimeEnvironment.getApplication();
   MediaProvider media;
   SettingsViewModel vm;

   @Before
   public void setUp() {
      media = Robolectric.setupContentProvider(MediaProvider.class, "media");
      shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
   }

   void add(Object size, long taken, long modified) {
      ContentValues v = new ContentValues();
      // Size is stored as text so that a non-numeric value can be inserted; date_modified is in
      // seconds and datetaken in milliseconds, as MediaStore keeps them.
      v.put("_size", size.toString());
      v.put("datetaken", taken);
      v.put("date_modified", modified / 1000);
      app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
   }

   UiState scan() {
      // A fresh view model for each scan, so stored settings are read back every time.
      vm = new SettingsViewModel(app);
      vm.scan();
      await(vm.scanJob);
      return vm.uiState.getValue();
   }

   static void call(Object target, int kind, Object arg) {
      new ActionDispatcher(1, target, target.getClass(), "name", "signature", 0, (byte) kind).invoke(arg);
   }

   UiState run(int kind, Object arg) {
      call(vm, kind, arg);
      return vm.uiState.getValue();
   }

   static void await(Job job) {
      // A null job returns at once; a job that never completes keeps this loop idling.
      while (job != null && !job.isCompleted()) {
         shadowOf(Looper.getMainLooper()).idle();
      }
   }

   static String days(UiState s) {
      StringBuilder b = new StringBuilder();
      for (DayInfo d : s.days) b.append(d.date).append('=').append(d.count).append(' ');
      return b.toString();
   }

   @Test
   public void scanGroupsDaysNewestFirstOrSaysWhyNot() {
      add(10, T, T);
      add(20, T - DAY, T);
      add(30, T, T);
      UiState s = scan();
      // Two rows fall on 10 May and one on 9 May, listed newest day first.
      assertEquals("2024-05-10=2 2024-05-09=1 ", days(s));
      assertFalse(s.scanning);
      assertNull(s.loadError);
      // The "big" size makes the next scan fail with a load error.
      add("big", T, T);
      assertTrue(scan().loadError.startsWith("Photos could not be loaded"));
      shadowOf(app).denyPermissions("android.permission.READ_MEDIA_IMAGES");
      assertTrue(scan().loadError.startsWith("Photo access"));
   }

   @Test
   public void selectionTogglesOneAndAGroupBySelectAllRule() {
      add(10, T, T);
      add(20, T, T);
      scan();
      assertEquals(Set.of("1"), run(2, "1").selectedIds);
      // selectedSize sums the selected rows, here only the 10-byte one.
      assertEquals(10L, vm.uiState.getValue().selectedSize);
      // A group with any unselected id gets fully selected, a fully selected group is cleared, and
      // an empty group changes nothing.
      UiState s = run(4, List.of("1", "2"));
      assertEquals(Set.of("1", "2"), s.selectedIds);
      assertEquals(2, s.selectedPhotos.size());
      assertTrue(run(4, List.of("1", "2")).selectedIds.isEmpty());
      run(2, "2");
      assertTrue(run(2, "2").selectedIds.isEmpty());
      run(2, "1");
      assertEquals(Set.of("1"), run(4, List.of()).selectedIds);
   }

   @Test
   public void openDayShowsOpeningAndOnlyTheLatestPublishes() throws Exception {
      add(10, T, T);
      add(20, T - DAY, T);
      scan();
      assertFalse(run(5, "1999-01-01").openingDay);
      // Both opens are issued before the looper idles; finally completes release even if a call
      // throws, so nothing stays held afterwards.
      CompletableFuture<?> release = AppStart.holdDefault();
      UiState s;
      try {
         run(5, "2024-05-10");
         s = run(5, "2024-05-09");
      } finally {
         release.complete(null);
      }
      assertTrue(s.openingDay);
      assertNull(s.openedDay);
      await(vm.openJob);
      s = vm.uiState.getValue();
      assertFalse(s.openingDay);
      // Only the later open, of 9 May, publishes, and its day holds row 2.
      assertEquals(List.of(vm.photosById.get("2")), s.openedDay.photos);
      // A job with a token one below openToken finishes without replacing uiState, which stays the
      // same object.
      await(CoroutineUtils.launch(CoroutineUtils.viewModelScope(vm), null, new DateChangeJob(vm.openToken - 1, vm, vm.photosById, DateValue.DATE_TAKEN, ZoneId.systemDefault(), vm.daysByKey.get("2024-05-10"), null), 3));
      assertSame(s, vm.uiState.getValue());
   }

   @Test
   public void deleteAsksChunkByChunkAndStopsOnDeny() {
      // The 450 rows plus an id that matches no row: the unknown id is left out of the chunks,
      // which hold 200, 200 and 50 ids, hence "1 of 3".
      for (int i = 0; i < 450; i++) add(1, T, T);
      scan();
      List<String> ids = new ArrayList<>(vm.photosById.keySet());
      ids.add("unknown");
      run(4, ids);
      UiState s = run(3, SelectionResult.TRASH);
      assertTrue(s.deleting);
      assertNotNull(s.confirmation);
      assertEquals("Waiting for Android confirmation (1 of 3)…", s.waitingMessage);
      assertEquals(List.of(200, 200, 50), vm.deleteRun.chunks.stream().map(List::size).toList());
      // While a delete is running, another delete or opening a day leaves uiState unchanged.
      assertSame(s, run(3, SelectionResult.TRASH));
      assertSame(s, run(5, "2024-05-10"));
      vm.onConfirmation(Confirmation.answer(true));
      s = vm.uiState.getValue();
      // 451 selected minus 200 approved leaves 251, still including the unknown id, and the day
      // drops to 250.
      assertEquals(251, s.selectedIds.size());
      assertEquals("2024-05-10=250 ", days(s));
      assertEquals("Waiting for Android confirmation (2 of 3)…", s.waitingMessage);
      // Denying the second chunk ends the run at 200 of 450.
      vm.onConfirmation(Confirmation.answer(false));
      s = vm.uiState.getValue();
      assertFalse(s.deleting);
      assertNull(s.waitingMessage);
      assertEquals("200 of 450 photos moved to trash", s.deleteResult);
      assertEquals(250, scan().days.get(0).count);
      // Trashed rows stay in the provider; only the scan stops counting them.
      assertEquals(450, media.rows.size());
   }

   @Test
   public void deleteIsIgnoredWithNothingSelectedAndDeletesPermanently() {
      add(10, T, T);
      add(20, T, T);
      scan();
      assertFalse(run(3, SelectionResult.DELETE).deleting);
      run(2, "2");
      run(3, SelectionResult.DELETE);
      vm.onConfirmation(Confirmation.answer(true));
      // Permanent deletion removes row 2, leaving only row 1.
      assertEquals(Set.of(1L), media.rows.keySet());
      assertEquals("1 of 1 photos deleted", vm.uiState.getValue().deleteResult);
      assertTrue(vm.uiState.getValue().selectedIds.isEmpty());
   }

   @Test
   public void settingsAreStoredShownAndRegroupDays() {
      // The photo was modified a day before it was taken, so switching to DATE_MODIFIED regroups
      // it onto 9 May.
      add(10, T, T - DAY);
      scan();
      run(6, DateValue.DATE_MODIFIED);
      run(8, SelectionResult.DELETE);
      run(7, DayState.LARGEST);
      Settings e = run(9, ActionEvent.SELECT).settings;
      assertEquals("2024-05-09=1 ", days(vm.uiState.getValue()));
      List<Enum> all = List.of(DateValue.DATE_MODIFIED, SelectionResult.DELETE, DayState.LARGEST, ActionEvent.SELECT);
      assertEquals(all, List.of(e.dateSource, e.deleteMode, e.dayOrder, e.tapAction));
      e = scan().settings;
      assertEquals(all, List.of(e.dateSource, e.deleteMode, e.dayOrder, e.tapAction));
   }

   @Test
   public void pressesAreCancelledAndErrorsHandedOn() {
      ScreenModel model = new ScreenModel();
      ItemRecord a = new ItemRecord(), b = new ItemRecord(), c = new ItemRecord();
      model.presses.put(1, a);
      model.presses.put(2, b);
      model.currentPress = c;
      model.interactionSource = new ArrayList<>();
      // With false, every press in presses and currentPress end up in interactionSource, and both
      // are cleared; with a null source they are still cleared.
      call(model, 0, false);
      assertEquals(Set.of(a, b, c), Set.copyOf(model.interactionSource));
      assertTrue(model.presses.isEmpty());
      assertNull(model.currentPress);
      model.presses.put(3, a);
      model.currentPress = c;
      model.interactionSource = null;
      call(model, 0, false);
      assertTrue(model.presses.isEmpty());
      assertNull(model.currentPress);
      // With true, focused is set.
      call(model, 0, true);
      assertTrue(model.focused);
      ErrorHandler handler = new ErrorHandler();
      Error error = new Error();
      // Kind 1 hands the error to onError.
      call(handler, 1, error);
      assertSame(error, handler.error);
   }
}
