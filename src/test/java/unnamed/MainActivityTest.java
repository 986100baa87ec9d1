/*
 * Drives the whole app through AppStart: each test writes zero-filled files of chosen sizes and
 * modification times to the cache directory, registers them with app.add, starts the app, then
 * feeds text commands to act. It searches the returned screen text for labels, bracketed tags and
 * states such as checked or disabled. Photo permission is granted through Robolectric's shadow
 * application, either before start or midway.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's jobs from the README's start (AppStart), on photos of two days.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   /**
    * In the system zone this is 10:00 local on 10 May 2024, so eight hours later is still 10 May
    * and one day earlier is 9 May.
    */
   static final long T = LocalDate.of(2024, 5, 10).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
   final AppStart app = new AppStart();

   String start(boolean grant) throws Exception {
      // a.png (10 bytes, 10:00) and b.png (30 bytes, 18:00) fall on 10 May and c.png (20 bytes) on
      // 9 May, so b.png is both the newest and the largest of its day.
      photo("a.png", 10, T);
      photo("b.png", 30, T + 28_800_000L);
      photo("c.png", 20, T - 86_400_000L);
      if (grant) {
         grant();
      }
      return app.start();
   }

   void photo(String name, int size, long time) throws Exception {
      File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
      Files.write(file.toPath(), new byte[size]);
      file.setLastModified(time);
      app.add(file);
   }

   static void grant() {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
   }

   /**
    * Returns only the screen after the last command, or null when no command is given.
    */
   String act(String... lines) throws Exception {
      String screen = null;
      for (String line : lines) {
         screen = app.act(line);
      }
      return screen;
   }

   static void assertOrder(String screen, String first, String second) {
      // Passes only when first occurs and comes before the first occurrence of second; a missing
      // second gives -1, so the check fails and prints the whole screen.
      assertTrue(screen, screen.contains(first) && screen.indexOf(first) < screen.indexOf(second));
   }

   @Test
   public void homeAsksForAccessThenListsDaysNewestFirst() throws Exception {
      assertTrue(start(false).contains("Photo access is needed"));
      assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(app.activity).getLastRequestedPermission().requestedPermissions[0]);
      grant();
      // The closing quote checks that the singular label ends there rather than reading "1
      // photos".
      assertOrder(act("tap home_access"), "May 10, 2024 · 2 photos", "May 9, 2024 · 1 photo\"");
   }

   @Test
   public void dayShowsOpeningThenItsPhotosInOrder() throws Exception {
      start(true);
      // Holding keeps the day load pending so "Opening day…" can be caught before release lets it
      // finish.
      act("hold");
      assertTrue(act("tap day_2024-05-10").contains("Opening day…"));
      // Newest first puts b.png (18:00) before a.png; OLDEST reverses that, and LARGEST puts b.png
      // (30 bytes) first.
      assertOrder(act("release"), "b.png", "a.png");
      assertOrder(act("tap order_OLDEST"), "a.png", "b.png");
      assertOrder(act("tap order_LARGEST"), "b.png", "a.png");
   }

   @Test
   public void tapPreviewsOrTogglesBySettingAndSelectAll() throws Exception {
      start(true);
      act("tap day_2024-05-10");
      assertTrue(act("tap photo_1").contains("[preview_close]"));
      // Switches the tap setting to SELECT, so the same photo tap now toggles its checkbox instead
      // of opening the preview.
      act("tap preview_close", "tap nav_home", "tap home_settings", "tap setting_SELECT", "tap nav_home", "tap day_2024-05-10");
      assertTrue(act("tap photo_1").contains("[select_1] checked"));
      String all = act("tap day_select_all");
      assertTrue(all.contains("[select_2] checked") && all.contains("Deselect all"));
      assertFalse(act("tap day_select_all").contains("checked"));
   }

   @Test
   public void reviewShowsTheSelectionAndGoesBack() throws Exception {
      start(true);
      act("tap day_2024-05-10", "tap select_2", "tap nav_home");
      String review = act("tap home_review");
      assertTrue(review.contains("1 selected") && review.contains("Text \"b.png\"") && !review.contains("a.png"));
      assertTrue(act("tap review_back").contains("[home_review]"));
   }

   @Test
   public void deleteWaitsForTheAnswerAndRemovesOnlyApproved() throws Exception {
      start(true);
      act("tap day_2024-05-10", "tap day_select_all");
      // Both photos fit in one confirmation request, hence "1 of 1", and the delete button stays
      // disabled until it is answered.
      String waiting = act("tap delete_selection");
      assertTrue(waiting.contains("Waiting for Android confirmation (1 of 1)…") && waiting.contains("[delete_selection] disabled"));
      assertEquals(1, shadowOf(app.activity).getLastIntentSenderRequest().requestCode);
      // A denial removes nothing and keeps the selection.
      String denied = act("deny");
      assertTrue(denied.contains("0 of 2 photos moved to trash") && denied.contains("[select_1] checked"));
      act("tap delete_selection");
      // Approval empties 10 May, so the day screen asks for another day and home drops that date.
      String approved = act("approve");
      assertTrue(approved.contains("2 of 2 photos moved to trash") && approved.contains("Choose an available day"));
      String home = act("tap Browse dates");
      assertTrue(home.contains("May 9, 2024") && !home.contains("May 10, 2024") && home.contains("Review selection (0)"));
   }

   @Test
   public void settingsChangeAreDisabledWhileDeletingAndHoldAfterRestart() throws Exception {
      start(true);
      assertTrue(act("tap home_settings", "tap setting_DATE_MODIFIED").contains("● Date modified"));
      assertTrue(act("restart", "tap home_settings").contains("● Date modified"));
      // The delete is left awaiting its answer, which is why the delete setting shows as disabled.
      act("tap nav_home", "tap day_2024-05-10", "tap select_1", "tap delete_selection", "tap nav_home");
      assertTrue(act("tap home_settings").contains("[setting_DELETE] disabled"));
   }

   @Test
   public void previewSelectsAndMovesThroughTheDay() throws Exception {
      start(true);
      act("tap day_2024-05-10");
      // photo_2 is b.png, yet it is shown as 1 of 2 because positions follow the newest-first
      // order.
      assertTrue(act("tap photo_2").contains("Text \"1 of 2\""));
      assertTrue(act("tap preview_selection").contains("Checkbox \"Select b.png\" [preview_selection] checked"));
      String next = act("tap preview_next");
      assertTrue(next.contains("Text \"2 of 2\"") && next.contains("[preview_next] disabled"));
      assertFalse(act("tap preview_close").contains("[preview_close]"));
   }

   @Test
   public void reviewAndBrowseClearTheDayAndPreview() {
      // The state named review holds a day key; ActionFunctionAdapter reads and writes all three
      // states.
      MutableState review = SnapshotStateKt.mutableStateOf("2024-05-10", SnapshotStateKt.structuralEqualityPolicy());
      MutableState preview = SnapshotStateKt.mutableStateOf("photo", SnapshotStateKt.structuralEqualityPolicy());
      MutableState route = SnapshotStateKt.mutableStateOf("day", SnapshotStateKt.structuralEqualityPolicy());
      int[] reviewed = {0};
      AppActions actions = new AppActions(new SettingsViewModel(RuntimeEnvironment.getApplication()), () -> reviewed[0]++);
      // Kind 1 makes one reviewer call, routes to "review" and clears both the day and the
      // preview.
      new ActionFunctionAdapter(actions, review, preview, route, (byte) 1).invoke();
      assertEquals(1, reviewed[0]);
      assertEquals("review", route.getValue());
      assertNull(review.getValue());
      assertNull(preview.getValue());
      review.setValue("2024-05-10");
      // Kind 3 routes home without calling the reviewer and still clears the day.
      new ActionFunctionAdapter(actions, review, preview, route, (byte) 3).invoke();
      assertEquals(1, reviewed[0]);
      assertEquals("home", route.getValue());
      assertNull(review.getValue());
   }
}
