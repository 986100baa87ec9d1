/*
 * Holds a range check, a checkbox node and a tap modifier, plus the day screen built with them.
 * The day screen shows a heading, one order button per value, a select-all button, then a row per
 * photo with its checkbox and a name button, each calling back into the actions or the given
 * callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class qb0 {
   /**
    * Okio's range check: throws when offset and count don't lie within size.
    */
   public static void checkOffsetAndCount(long size, long offset, long count) {
      // OR-ing offset and count goes negative if either one is negative, and size - offset < count
      // avoids overflowing offset + count. Example: size 10, offset 8, count 3 fails because 10 -
      // 8 = 2 < 3.
      if ((offset | count) < 0L || offset > size || size - offset < count) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
      }
   }

   // Stand-in members: material3's Checkbox and foundation's tap gesture.
   public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors, Composer composer, int changed) {
      // A click passes the opposite of checked, so the box changes only when the caller updates
      // its state.
      Node.open(composer, modifier, "Checkbox", null, enabled, checked, () -> onCheckedChange.invoke(!checked));
      composer.endNode();
   }

   public static Modifier tapGesture(Modifier modifier, Function1 onTap) {
      return modifier.with(node -> node.onTap = onTap);
   }

   /**
    * The day screen: the opened day's photos in the chosen order, each with its selection; a tap on
    * a photo previews it or toggles it by the tap action.
    */
   public static void dayScreen(UiState state, AppActions actions, List dayPhotos, DayState order, Function1 onOrder, CalendarConfig calendar, Function1 onPreview, Composer c, int changed) {
      PhotoCleanerApp.open(c, ColumnPolicy.columnMeasurePolicy(uq.top, q2.start, c, 0), SizeTokens.fillMaxWidth);
      // Example heading ending: one photo gives " · 1 photo", three give " · 3 photos".
      g4.label(state.openedDay.info.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)) + " · " + dayPhotos.size() + (dayPhotos.size() == 1 ? " photo" : " photos"), c);
      for (DayState each : DayState.values()) {
         PhotoCleanerApp.button(c, "order_" + each, (each == order ? "● " : "") + each.label, true, () -> onOrder.invoke(each));
      }
      List<String> ids = new ArrayList<>();
      for (Object photo : dayPhotos) {
         ids.add(((PhotoItem) photo).id);
      }
      // The label reads Deselect all only when every shown id is already selected. Either way the
      // callback gets the whole id list, and the button is disabled while deleting.
      PhotoCleanerApp.button(c, "day_select_all", state.selectedIds.containsAll(ids) ? "Deselect all" : "Select all", !state.deleting, () -> actions.onSelectGroup.invoke(ids));
      for (Object each : dayPhotos) {
         PhotoItem photo = (PhotoItem) each;
         PhotoCleanerApp.open(c, RowPolicy.rowMeasurePolicy(uq.start, q2.centerVertically, c, 48), EmptyModifier.INSTANCE);
         qb0.checkbox(state.selectedIds.contains(photo.id), checked -> actions.onToggle.invoke(photo.id), xk1.testTag(EmptyModifier.INSTANCE, "select_" + photo.id), !state.deleting, null, c, 0);
         PhotoCleanerApp.button(c, "photo_" + photo.id, photo.name + " · " + calendar.time(photo, state.settings.dateSource), true,
               () -> state.settings.tapAction == ActionEvent.PREVIEW ? onPreview.invoke(photo) : actions.onToggle.invoke(photo.id));
         c.endNode();
      }
      c.endNode();
   }
}
