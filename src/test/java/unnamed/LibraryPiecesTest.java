/*
 * Checks the library classes the app carries, under Robolectric: a peeking source, a seekable
 * media data source, a drawable-backed image, platform compat calls, a snapshot-aware float state
 * and the touch state classifier. Each test drives one class through normal, edge and failing
 * inputs and asserts exact results.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.text.LineBreakConfig;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.WindowOnBackInvokedDispatcher;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
   @Test
   public void peekSourceReadsAheadWithoutConsuming() throws IOException {
      Buffer upstream = new Buffer().writeUtf8("hello");
      PeekSource peek = new PeekSource(upstream);
      Buffer sink = new Buffer();
      // The first read gives 3 bytes, and the second asks for 100 but gets only the 2 left. The
      // end then gives -1, yet upstream still holds all 5 bytes.
      assertEquals(3, peek.read(sink, 3));
      assertEquals(2, peek.read(sink, 100));
      assertEquals("hello", sink.readUtf8());
      assertEquals(-1, peek.read(sink, 1));
      assertEquals(5, upstream.size());
      assertThrows(IllegalArgumentException.class, () -> peek.read(sink, -1));
      // Consuming upstream directly makes the existing peek invalid, so its next read throws
      // IllegalStateException.
      upstream.readByte();
      assertThrows(IllegalStateException.class, () -> peek.read(sink, 1));
      PeekSource closed = new PeekSource(upstream);
      closed.close();
      assertThrows(IllegalStateException.class, () -> closed.read(sink, 1));
   }

   @Test
   public void mediaDataSourceSeeksAndFails() {
      // Each byte holds its own index, so any byte read back shows the position it came from.
      byte[] data = new byte[100];
      for (int i = 0; i < data.length; i++) {
         data[i] = (byte) i;
      }
      boolean[] fail = {false};
      // The wrapper throws on every read while fail[0] is set, which lets the test break the
      // stream and then restore it.
      InputStreamMediaDataSource source = new InputStreamMediaDataSource(new SeekableStream(new FilterInputStream(new ByteArrayInputStream(data)) {
         @Override
         public int read(byte[] b, int off, int len) throws IOException {
            if (fail[0]) {
               throw new IOException("broken");
            }
            return super.read(b, off, len);
         }
      }));
      byte[] buffer = new byte[10];
      assertEquals(10, source.readAt(0, buffer, 0, 10));
      // The second sequential read covers positions 10 to 19, so buffer[9] is 19.
      assertEquals(10, source.readAt(10, buffer, 0, 10));
      assertEquals(19, buffer[9]);
      // Reading at 5 goes back behind the current position, and buffer[0] comes back as 5.
      assertEquals(10, source.readAt(5, buffer, 0, 10));
      assertEquals(5, buffer[0]);
      // Position 100 is the end of the 100 bytes and -1 is before the start; both give -1 rather
      // than throwing.
      assertEquals(-1, source.readAt(100, buffer, 0, 10));
      assertEquals(-1, source.readAt(-1, buffer, 0, 10));
      fail[0] = true;
      // An IOException from the stream is turned into -1 as well.
      assertEquals(-1, source.readAt(15, buffer, 0, 10));
      fail[0] = false;
      // Once reads work again, the source recovers and reads from position 50.
      assertEquals(10, source.readAt(50, buffer, 0, 10));
      assertEquals(50, buffer[0]);
   }

   @Test
   public void drawableImageMeasuresDrawsAndCompares() {
      BitmapDrawable bitmap = new BitmapDrawable(null, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
      DrawableImage image = new DrawableImage(bitmap);
      assertEquals(100, image.getWidth());
      assertEquals(50, image.getHeight());
      // An ARGB_8888 bitmap takes 4 bytes a pixel, so 100 × 50 × 4 = 20000.
      assertEquals(20000, image.getSize());
      int[] draws = {0};
      // Only the width is overridden, so the height keeps the drawable default and the size comes
      // out 0. draw is counted to show the call is passed through.
      ColorDrawable odd = new ColorDrawable() {
         @Override
         public int getIntrinsicWidth() {
            return 10;
         }

         @Override
         public void draw(Canvas canvas) {
            draws[0]++;
         }
      };
      assertEquals(0, new DrawableImage(odd).getSize());
      new DrawableImage(odd).draw(new Canvas());
      assertEquals(1, draws[0]);
      // Equality follows the wrapped drawable: two wrappers of one bitmap drawable are equal, and
      // wrappers of different drawables are not.
      assertEquals(image, new DrawableImage(bitmap));
      assertNotEquals(image, new DrawableImage(odd));
   }

   @Test
   public void androidCompatCallsThePlatform() throws Exception {
      // The back-callback flag is set before the activity is built, so it applies to that
      // activity.
      RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      assertEquals(activity.getPackageName(), AndroidCompat.getAppPackageInfo(activity.getPackageManager(), activity).packageName);
      Bundle bundle = new Bundle();
      x1 value = new x1();
      bundle.putParcelable("arg", value);
      // The value put in the bundle must come back as the very same object.
      assertSame(value, AndroidCompat.getParcelableArg(bundle, "arg"));
      AccessibilityNodeInfo info = new AccessibilityNodeInfo();
      info.setUniqueId("node-1");
      info.setTextSelectable(true);
      assertEquals("node-1", AndroidCompat.uniqueIdOf(info));
      assertTrue(AndroidCompat.isTextSelectableOf(info));
      View view = new View(activity);
      activity.setContentView(view);
      WindowOnBackInvokedDispatcher dispatcher = (WindowOnBackInvokedDispatcher) view.findOnBackInvokedDispatcher();
      OnBackInvokedCallback callback = () -> { };
      AndroidCompat.registerBackCallback(view, callback);
      // Registering puts the callback in the list under key 1000000, and removing the only
      // callback removes that key.
      assertTrue(dispatcher.mOnBackInvokedCallbacks.get(1000000).contains(callback));
      AndroidCompat.unregisterBackCallback(view, callback);
      assertFalse(dispatcher.mOnBackInvokedCallbacks.containsKey(1000000));
      StaticLayout.Builder builder = StaticLayout.Builder.obtain("text", 0, 4, new TextPaint(), 100);
      AndroidCompat.setLineBreakStyles(builder, LineBreakConfig.LINE_BREAK_STYLE_STRICT, LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE);
      // The builder's stored config is read by reflection to check what setLineBreakStyles set.
      Field field = StaticLayout.Builder.class.getDeclaredField("mLineBreakConfig");
      field.setAccessible(true);
      LineBreakConfig config = (LineBreakConfig) field.get(builder);
      assertEquals(LineBreakConfig.LINE_BREAK_STYLE_STRICT, config.getLineBreakStyle());
      assertEquals(LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE, config.getLineBreakWordStyle());
   }

   @Test
   public void floatStateFollowsSnapshots() {
      MutableFloatState state = new MutableFloatState(1f);
      state.setFloatValue(2f);
      assertEquals(2f, state.getFloatValue(), 0f);
      MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
      // Inside the entered snapshot the write of 5 stays private: outside it still reads 2 until
      // apply makes 5 visible.
      snapshot.enter(() -> {
         state.setFloatValue(5f);
         return null;
      });
      assertEquals(2f, state.getFloatValue(), 0f);
      snapshot.apply();
      assertEquals(5f, state.getFloatValue(), 0f);
      MutableSnapshot same = Snapshot.Companion.takeMutableSnapshot(null, null);
      // Writing the value the state already holds records no change, so hasPendingChanges is
      // false.
      same.enter(() -> {
         state.setFloatValue(5f);
         return null;
      });
      assertFalse(same.hasPendingChanges());
      same.dispose();
      // The records are previous, current and applied. With current 3 and applied 4 both differing
      // from 1, no merge is possible and null comes back; when current equals applied, current
      // itself is returned.
      assertSame(null, state.mergeRecords(new FloatStateRecord(1f, 1L), new FloatStateRecord(3f, 1L), new FloatStateRecord(4f, 1L)));
      FloatStateRecord current = new FloatStateRecord(3f, 1L);
      assertSame(current, state.mergeRecords(new FloatStateRecord(1f, 1L), current, new FloatStateRecord(3f, 1L)));
      // Writing to a parcel, rewinding to 0 and reading through CREATOR restores the value 5.
      Parcel parcel = Parcel.obtain();
      state.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      assertEquals(5f, MutableFloatState.CREATOR.createFromParcel(parcel).getFloatValue(), 0f);
   }

   private static int stateOf(int action) {
      return stateOf(MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0));
   }

   private static int stateOf(MotionEvent event) {
      return new TouchPointerState(List.of(), new MotionEventHolder(new MotionEventHolder(event))).state;
   }

   /** A one-pointer event with the given classification (5 is a pinch). */
   private static int stateOf(int action, int classification) {
      MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
      MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
      // One pointer with default properties and coordinates, precision 1, and the given
      // classification as the last argument.
      return stateOf(MotionEvent.obtain(0L, 0L, action, 1, new MotionEvent.PointerProperties[] {properties},
            new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, 0, 0, 0, 0, 0, classification));
   }

   @Test
   public void touchPointerStateClassifiesEventsAndPointers() {
      // The arrays pair up by index: action 8 must give state 6, and action 4 gives 0.
      int[] actions = {0, 1, 2, 5, 6, 7, 8, 9, 10, 4};
      int[] states = {1, 2, 3, 1, 2, 3, 6, 4, 5, 0};
      for (int i = 0; i < actions.length; i++) {
         assertEquals("action " + actions[i], states[i], stateOf(actions[i]));
      }
      int[] pinchActions = {0, 1, 2, 5, 6};
      // With classification 5 the same actions give 7, 8 or 9 instead; for example, action 2 gives
      // 8.
      int[] pinchStates = {7, 9, 8, 7, 9};
      for (int i = 0; i < pinchActions.length; i++) {
         assertEquals("pinch action " + pinchActions[i], pinchStates[i], stateOf(pinchActions[i], 5));
      }
      // With no event, classification is 0 and the state is 3.
      assertEquals(0, new TouchPointerState(List.of(), null).classification);
      assertEquals(3, new TouchPointerState(List.of(), null).state);
      TouchPointer up = new TouchPointer(false, true);
      TouchPointer down = new TouchPointer(true, false);
      TouchPointer held = new TouchPointer(true, true);
      // With pointers only, the list held, up, down gives 2, while down, up gives 1.
      assertEquals(2, new TouchPointerState(Arrays.asList(held, up, down), null).state);
      assertEquals(1, new TouchPointerState(Arrays.asList(down, up), null).state);
   }
}
