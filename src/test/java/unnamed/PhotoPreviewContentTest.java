/*
 * Renders PhotoPreviewContent on its own through Host and inspects the resulting Node tree. Every
 * callback it receives is the recorder hand, so each test reads from handed which values were
 * passed and in what order. The three photos share one size and fixed dates. Only the first two
 * get a PNG file, so the third cannot load.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewContentTest {
   static final String UNAVAILABLE = "This photo is unavailable. It may have been removed or access may have changed.";
   final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
   final List<PhotoItem> photos = List.of(photo("1", "a.png", true), photo("2", "b.png", true), photo("3", "c.png", false));
   final List<Object> handed = new ArrayList<>();
   /**
    * Records each argument and returns Unit, as a Kotlin function must.
    */
   final Function1<Object, Unit> hand = o -> {
      handed.add(o);
      return Unit.INSTANCE;
   };
   final MutableFloatState zoom = new MutableFloatState(1);
   /**
    * Passed into the content so tests can read what it writes: zoom and offset from gestures,
    * visible from taps, unavailable from loading.
    */
   final MutableState<Object> offset = state(new PointF()), visible = state(true), unavailable = state(false);

   static MutableState<Object> state(Object value) {
      return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
   }

   // A photo taken 2024-03-05 and modified 2024-04-10 (noon UTC); its PNG is written when real.
   PhotoItem photo(String id, String name, boolean real) {
      File file = new File(activity.getCacheDir(), name);
      if (real) {
         try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4×3 PNG is enough for the image to decode.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
         } catch (Exception e) {
            throw new AssertionError(e);
         }
      }
      // The 2048-byte size shows as "2.0 kB" in the details line.
      return new PhotoItem(id, name, 2048, Uri.fromFile(file), 1709640000000L, 1712750400000L);
   }

   static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   Node show(int index, DateValue source) {
      // A negative index passes no item, which brings up the placeholder.
      PhotoItem item = index < 0 ? null : photos.get(index);
      // Only id "1" is selected, so a.png shows checked and b.png unchecked; close hands "closed"
      // to the recorder.
      Host.setContent(activity, new PhotoPreviewContent("photo", zoom, offset, item, () -> hand.invoke("closed"), Set.of("1"), hand, true,
            index, photos, visible, new ImageRequest(activity, item == null ? null : item.uri), unavailable, source, activity, hand));
      // Idling runs the posted apply notifications and recomposition before the tree is read.
      idle();
      return Host.root(activity);
   }

   Node show(int index) {
      return show(index, DateValue.DATE_TAKEN);
   }

   @Test
   public void titleAndPositionOrPlaceholder() {
      Node root = show(1);
      assertNotNull(root.find("b.png"));
      assertNotNull(root.find("2 of 3"));
      // The placeholder keeps only close, a title and the message, with no checkbox or navigation.
      assertEquals("Root\n  Column\n    Row\n      IconButton [preview_close]\n        Text \"Close\"\n      Column\n        Text \"Photo unavailable\"\n"
            + "    Box\n      Text \"" + UNAVAILABLE + "\"\n", show(-1).dump());
   }

   @Test
   public void checkboxSelectsAndCloseCloses() {
      assertFalse(show(1).find("preview_selection").checked);
      Node root = show(0);
      Node box = root.find("preview_selection");
      assertTrue(box.checked);
      assertEquals("Select a.png", box.text);
      box.click();
      root.find("preview_close").click();
      assertEquals(List.of(photos.get(0), "closed"), handed);
   }

   @Test
   public void firstPhotoGoesOnlyToNext() {
      Node root = show(0);
      assertFalse(root.find("preview_previous").enabled);
      // Previous is disabled on the first photo, so its click hands nothing.
      root.find("preview_previous").click();
      root.find("preview_next").click();
      assertEquals(List.of(photos.get(1)), handed);
   }

   @Test
   public void lastPhotoGoesOnlyToPrevious() {
      Node root = show(2);
      assertFalse(root.find("preview_next").enabled);
      root.find("preview_previous").click();
      assertEquals(List.of(photos.get(1)), handed);
   }

   @Test
   public void detailsFollowTheDateSource() {
      Node root = show(0, DateValue.DATE_MODIFIED);
      // With DATE_MODIFIED the modified date shows, in the locale's long format.
      assertNotNull(root.find(LocalDate.of(2024, 4, 10).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))));
      assertNotNull(root.find("Date modified · 2.0 kB"));
      assertNotNull(root.find("Pinch to zoom · drag to pan · double tap to reset"));
   }

   @Test
   public void imageLoadsOrShowsUnavailable() {
      // A stale true is reset by the successful load of a.png; c.png has no file, so the message
      // shows.
      unavailable.setValue(true);
      Node root = show(0);
      assertEquals(false, unavailable.getValue());
      assertNull(root.find(UNAVAILABLE));
      assertNotNull(show(2).find(UNAVAILABLE));
   }

   @Test
   public void gesturesZoomPanResetAndToggle() {
      Node root = show(0);
      Node area = root.find("Box");
      // A pan of 10,5 with factor 2 yields scale 2 and translation 10,5 on the Image.
      area.transform(10, 5, 2);
      idle();
      assertEquals("Image \"a.png\" scale=2.0,2.0 translation=10.0,5.0", root.find("Image").toString());
      area.doubleTap();
      idle();
      assertEquals("Image \"a.png\" scale=1.0,1.0 translation=0.0,0.0", root.find("Image").toString());
      // A single tap toggles visible from true to false.
      area.tap();
      idle();
      assertEquals(false, visible.getValue());
   }

   @Test
   public void zoomStaysWithinOneAndFive() {
      Node area = show(0).find("Box");
      // A factor of 10 stops at the upper bound 5, and 0.01 stops at the lower bound 1.
      area.transform(0, 0, 10);
      assertEquals(5, zoom.getFloatValue(), 0);
      area.transform(0, 0, 0.01F);
      assertEquals(1, zoom.getFloatValue(), 0);
   }
}
