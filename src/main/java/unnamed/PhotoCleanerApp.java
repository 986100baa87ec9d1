/*
 * Composes the whole app on every recomposition. It collects the view model's state, remembers the
 * route, open day key, preview photo and day order, and derives the opened day's sorted photos. A
 * pending confirmation request is launched through the Activity once. Then a full-size column
 * holds the Dates button, the routed content, the delete bar and result, and a preview layer
 * follows when a photo is set.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.graphics.PointF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's root composable: the view model's state, the route and the states that the screens
 * share, a scaffold whose content is HomeRouteContent with the delete bar, and the preview over it.
 */
public final class PhotoCleanerApp implements Function2 {
   public final Activity activity;
   public final SettingsViewModel viewModel;
   public final SettingsActions settingsActions;

   public PhotoCleanerApp(Activity activity, SettingsViewModel viewModel, SettingsActions settingsActions) {
      this.activity = activity;
      this.viewModel = viewModel;
      this.settingsActions = settingsActions;
   }

   @Override
   public Object invoke(Object first, Object second) {
      Composer c = (Composer) first;
      SettingsViewModel viewModel = this.viewModel;
      // Reading the collected value here makes every new UiState recompose this function.
      UiState state = (UiState) SnapshotStateKt.collectAsState(viewModel.uiState, null, c, 0, 1).getValue();
      // Each remember call takes the next slot, so these calls must keep their order between
      // compositions; initial values matter only the first time.
      MutableState route = remember(c, false, "home");
      MutableState dayKey = remember(c, false, null);
      MutableState preview = remember(c, false, null);
      // order starts from the saved day order but is its own state, so changing it reorders the
      // open day without touching the setting.
      MutableState order = remember(c, false, state.settings.dayOrder);
      // onReview: a day still opening is dropped when the review opens.
      AppActions actions = (AppActions) remember(c, false, new AppActions(viewModel, () -> {
         viewModel.cancelOpen();
         return Unit.INSTANCE;
      })).getValue();
      // The opened day's photos in the day's order, sorted again when either changes.
      DayState dayOrder = (DayState) order.getValue();
      // The bitwise | runs both changed calls so each records its current value; with || a changed
      // openedDay would skip recording dayOrder.
      boolean dayChanged = c.changed(state.openedDay) | c.changed(dayOrder);
      // The photos are sorted again only when the day or the order changed; with no open day the
      // list is empty.
      MutableState dayPhotos = remember(c, dayChanged, state.openedDay == null ? List.of() : sorted(state.openedDay.photos, dayOrder, state.settings.dateSource));
      IntentSender request = state.confirmation;
      if (request != null) {
         // Clearing confirmation before the launch keeps the next recomposition from launching the
         // same request again.
         viewModel.requestLaunched();
         try {
            this.activity.startIntentSenderForResult(request, 1, null, 0, 0, 0);
         } catch (IntentSender.SendIntentException e) {
            // A request that cannot be sent is handled as a cancelled confirmation, which ends the
            // run.
            viewModel.onConfirmation(Activity.RESULT_CANCELED);
         }
      }

      open(c, ColumnPolicy.columnMeasurePolicy(uq.top, q2.start, c, 0), SizeTokens.fillMaxSize);
      c.startReplaceGroup(-1);
      // The Dates button shows on every route but home.
      if (!"home".equals(route.getValue())) {
         button(c, "nav_home", "Dates", true, new ActionFunctionAdapter(actions, dayKey, preview, route, (byte) 0));
      }
      c.endReplaceGroup();
      // The routed content gets the shared states and a CalendarConfig in the system zone with
      // short localized times.
      HomeRouteContent content = new HomeRouteContent(state, actions, dayKey, preview, route, state.openedDay, order,
            new CalendarConfig(ZoneId.systemDefault(), DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
            SaveableStateHolderKt.rememberSaveableStateHolder(c, 0), dayPhotos, this.settingsActions);
      ComposableLambdaKt.rememberComposableLambda(-2, true, content, c, 54).invoke(new LayoutScope(), c, 0);
      c.startReplaceGroup(-3);
      // The bar deletes the selection by the delete mode while anything is selected.
      if (!state.selectedIds.isEmpty()) {
         // With 4 selected the bar reads "Delete 4 selected"; it is disabled while a delete runs.
         button(c, "delete_selection", "Delete " + state.selectedIds.size() + " selected", !state.deleting, () -> actions.onDelete.invoke(state.settings.deleteMode));
      }
      if (state.deleteResult != null) {
         g4.label(state.deleteResult, c);
      }
      c.endReplaceGroup();
      c.endNode();

      // Composed after the column, the preview is drawn over it.
      PhotoItem item = (PhotoItem) preview.getValue();
      c.startReplaceGroup(-4);
      if (item != null) {
         List photos = (List) dayPhotos.getValue();
         // A new item makes the remembered zoom, offset and two flags start over, so each photo
         // opens unzoomed.
         boolean newItem = c.changed(item);
         PhotoPreviewContent photo = new PhotoPreviewContent(item.name, (MutableFloatState) remember(c, newItem, new MutableFloatState(1.0F)),
               remember(c, newItem, new PointF()), item, () -> {
                  preview.setValue(null);
                  return Unit.INSTANCE;
               }, state.selectedIds, selected -> actions.onToggle.invoke(((PhotoItem) selected).id), !state.deleting, photos.indexOf(item), photos,
               remember(c, newItem, true), new ImageRequest(this.activity, item.uri), remember(c, newItem, false), state.settings.dateSource, this.activity, next -> {
                  preview.setValue(next);
                  return Unit.INSTANCE;
               });
         ComposableLambdaKt.rememberComposableLambda(-5, true, photo, c, 54).invoke(c, 0);
      }
      c.endReplaceGroup();
      return Unit.INSTANCE;
   }

   /**
    * Sorts a copy and leaves photos untouched; List.sort is stable, so ties keep their input
    * order.
    */
   static List sorted(List<PhotoItem> photos, DayState order, DateValue source) {
      List<PhotoItem> list = new ArrayList<>(photos);
      Comparator<PhotoItem> newest = Comparator.comparingLong(photo -> -photo.time(source));
      // newest negates times so later ones come first, OLDEST reverses that, and LARGEST negates
      // size: sizes 10, 30, 20 become 30, 20, 10.
      list.sort(order == DayState.NEWEST ? newest : order == DayState.OLDEST ? newest.reversed() : Comparator.comparingLong(photo -> -photo.size));
      return list;
   }

   /**
    * A remembered state, made anew from initial (a state itself, or its value) when changed.
    */
   static MutableState remember(Composer c, boolean changed, Object initial) {
      Object value = c.rememberedValue();
      // changed forces a new value even over a filled slot; Composer's Empty marks a slot never
      // filled.
      if (changed || value == Composer.Companion.getEmpty()) {
         // A MutableState passed as initial is stored as is, which is how the preview's
         // MutableFloatState keeps its type through the cast at the caller.
         value = initial instanceof MutableState ? initial : SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
         c.updateRememberedValue(value);
      }
      return (MutableState) value;
   }

   /**
    * Opens a layout node as the first commit's composables do; the caller closes it with endNode.
    */
   static void open(Composer c, Object policy, Modifier modifier) {
      // The composite key hash is folded to an int for the node.
      int hash = Long.hashCode(c.getCompositeKeyHashCode());
      Object locals = c.getCurrentCompositionLocalMap();
      c.startReusableNode();
      // The first insert creates the node; later compositions reuse the one already there.
      if (c.getInserting()) {
         c.createNode(NodeFactory.constructor);
      } else {
         c.useNode();
      }
      NodeUpdater.set(q2.setMeasurePolicy, c, policy);
      NodeUpdater.set(q2.setLocals, c, locals);
      NodeUpdater.set(q2.setKeyHash, c, hash);
      NodeUpdater.init(c);
      NodeUpdater.set(q2.setModifier, c, modifier);
   }

   static void button(Composer c, String tag, String label, boolean enabled, Function0 onClick) {
      // The content lambda ignores scope and the changed flags and always passes label to
      // g4.label.
      xk1.button(onClick, xk1.testTag(EmptyModifier.INSTANCE, tag), enabled, null, null, null, (Function3<Object, Composer, Integer, Unit>) (scope, inner, changed) -> g4.label(label, inner), c, 805306368, 504);
   }
}
