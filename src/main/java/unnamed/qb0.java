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
   public static void q(long size, long offset, long count) {
      if ((offset | count) < 0L || offset > size || size - offset < count) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
      }
   }

   // Stand-in members: material3's Checkbox (a) and foundation's tap gesture (y).
   public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors, Composer composer, int changed) {
      Node.open(composer, modifier, "Checkbox", null, enabled, checked, () -> onCheckedChange.invoke(!checked));
      composer.endNode();
   }

   public static Modifier y(Modifier modifier, Function1 onTap) {
      return modifier.with(node -> node.onTap = onTap);
   }

   /**
    * The day screen: the opened day's photos in the chosen order, each with its selection; a tap on
    * a photo previews it or toggles it by the tap action.
    */
   public static void f(UiState state, AppActions actions, List dayPhotos, DayState order, Function1 onOrder, CalendarConfig calendar, Function1 onPreview, Composer c, int changed) {
      PhotoCleanerApp.open(c, ColumnPolicy.a(uq.e, q2.q, c, 0), SizeTokens.a);
      g4.label(state.openedDay.info.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)) + " · " + dayPhotos.size() + (dayPhotos.size() == 1 ? " photo" : " photos"), c);
      for (DayState each : DayState.values()) {
         PhotoCleanerApp.button(c, "order_" + each, (each == order ? "● " : "") + each.label, true, () -> onOrder.invoke(each));
      }
      List<String> ids = new ArrayList<>();
      for (Object photo : dayPhotos) {
         ids.add(((PhotoItem) photo).id);
      }
      PhotoCleanerApp.button(c, "day_select_all", state.selectedIds.containsAll(ids) ? "Deselect all" : "Select all", !state.deleting, () -> actions.onSelectGroup.invoke(ids));
      for (Object each : dayPhotos) {
         PhotoItem photo = (PhotoItem) each;
         PhotoCleanerApp.open(c, RowPolicy.a(uq.c, q2.o, c, 48), EmptyModifier.b);
         qb0.a(state.selectedIds.contains(photo.id), checked -> actions.onToggle.invoke(photo.id), xk1.F(EmptyModifier.b, "select_" + photo.id), !state.deleting, null, c, 0);
         PhotoCleanerApp.button(c, "photo_" + photo.id, photo.name + " · " + calendar.time(photo, state.settings.dateSource), true,
               () -> state.settings.tapAction == ActionEvent.PREVIEW ? onPreview.invoke(photo) : actions.onToggle.invoke(photo.id));
         c.endNode();
      }
      c.endNode();
   }
}
