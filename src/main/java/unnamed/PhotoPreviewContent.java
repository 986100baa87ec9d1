/*
 * Composes the full-screen photo preview as one root column. The column holds a header row (close
 * button, title with position, selection checkbox) and a clipped black image box that reacts to
 * taps, pinch, pan and double tap. When a photo is present it also holds a details column and
 * previous and next buttons. Zoom, offset, visibility and unavailability live in the MutableState
 * objects passed in, so gesture handlers and image callbacks can change them and the next
 * composition reads them. A null item shows "Photo unavailable" and the unavailable message, and
 * leaves out the position text, the checkbox, the image, the details and the navigation.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotoPreviewContent implements Function2 {
   /**
    * Also the key for both pointerInput modifiers, so a new value restarts the gesture handlers.
    */
   public final String contentDescription;
   /**
    * Passed to TransformGesture, DoubleTapReset and ZoomLayer, each rebuilt when this state object
    * changes.
    */
   public final MutableFloatState zoomState;
   public final MutableState offsetState;
   /**
    * Null when the photo cannot be shown. Most branches below test it and open a different replace
    * group for each case.
    */
   public final PhotoItem item;
   public final Function0 onClose;
   public final Set selectedIds;
   public final Function1 onSelect;
   public final boolean selectionEnabled;
   /**
    * Zero-based position of item in photos. It is shown as index + 1 and decides whether previous
    * and next are enabled.
    */
   public final int index;
   public final List photos;
   /**
    * Given only to the tap handler (StateReader variant 5) and to TransformGesture.
    */
   public final MutableState visibleState;
   public final ImageRequest imageRequest;
   /**
    * Its value decides whether the unavailable message shows. The image's error and success
    * callbacks both receive this state.
    */
   public final MutableState unavailableState;
   public final DateValue dateSource;
   public final Context context;
   public final Function1 onNavigate;

   public PhotoPreviewContent(String contentDescription, MutableFloatState zoomState, MutableState offsetState, PhotoItem item, Function0 onClose, Set selectedIds, Function1 onSelect, boolean selectionEnabled, int index, List photos, MutableState visibleState, ImageRequest imageRequest, MutableState unavailableState, DateValue dateSource, Context context, Function1 onNavigate) {
      this.contentDescription = contentDescription;
      this.zoomState = zoomState;
      this.offsetState = offsetState;
      this.item = item;
      this.onClose = onClose;
      this.selectedIds = selectedIds;
      this.onSelect = onSelect;
      this.selectionEnabled = selectionEnabled;
      this.index = index;
      this.photos = photos;
      this.visibleState = visibleState;
      this.imageRequest = imageRequest;
      this.unavailableState = unavailableState;
      this.dateSource = dateSource;
      this.context = context;
      this.onNavigate = onNavigate;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The Compose runtime calls this with the current Composer and the caller's change mask.
      Composer composer = (Composer)first;
      // The low two bits of changed are the caller's change flags. The value 2 means nothing
      // changed, which lets shouldExecute allow skipping.
      int changed = (Integer)second;
      // When composer.shouldExecute returns false, the whole body is skipped through composer.skipToGroupEnd.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         FillModifier fillMaxSize = SizeTokens.fillMaxSize;
         Modifier rootModifier = g4.windowInsetsPadding(fillMaxSize, g4.safeDrawing);
         Arrangement topArrangement = uq.top;
         HorizontalAlignment startAlignment = q2.start;
         ColumnMeasurePolicy rootPolicy = ColumnPolicy.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         // Read before the node starts, so the hash belongs to this node's position in the
         // composition.
         int rootKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = dg.materialize(composer, rootModifier);
         // getClass() throws NullPointerException if NodeFactory.constructor is null, before any
         // node is started.
         NodeFactory.constructor.getClass();
         // Every layout node below repeats this begin, branch and setter sequence. The setters
         // must run in this order: policy, locals, key, NodeUpdater.init, modifier.
         composer.startReusableNode();
         // Inserting means there is no node yet at this position, so one is created; otherwise the
         // existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(NodeFactory.constructor);
         } else {
            composer.useNode();
         }

         // The four node setters are fetched once here and reused for every later node in this
         // method.
         Function2 setPolicy = q2.setMeasurePolicy;
         NodeUpdater.set(setPolicy, composer, rootPolicy);
         Function2 setLocals = q2.setLocals;
         NodeUpdater.set(setLocals, composer, rootLocals);
         Function2 setKey = q2.setKeyHash;
         NodeUpdater.set(setKey, composer, rootKey);
         NodeUpdater.init(composer);
         Function2 setModifier = q2.setModifier;
         NodeUpdater.set(setModifier, composer, rootMaterialized);

         // Header row: close button, title and selection checkbox.
         FillModifier fillMaxWidth = SizeTokens.fillMaxWidth;
         // Full-width header of height 64, whose only nonzero padding value is 8.
         Modifier headerModifier = ul0.padding(SizeTokens.height(fillMaxWidth, 64.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11);
         VerticalAlignment centerVertically = q2.centerVertically;
         RowMeasurePolicy headerPolicy = RowPolicy.rowMeasurePolicy(uq.start, centerVertically, composer, 48);
         int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = dg.materialize(composer, headerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(NodeFactory.constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setPolicy, composer, headerPolicy);
         NodeUpdater.set(setLocals, composer, headerLocals);
         NodeUpdater.set(setKey, composer, headerKey);
         NodeUpdater.init(composer);
         NodeUpdater.set(setModifier, composer, headerMaterialized);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // Test tags preview_close, preview_selection, preview_previous and preview_next give UI
         // tests stable handles.
         Modifier closeModifier = xk1.testTag(modifier, "preview_close");
         ComposableLambda closeIcon = g4.closeContent;
         // onClose is passed straight through and not remembered. closeIcon supplies the button
         // content.
         IconButton.iconButton(this.onClose, closeModifier, false, null, null, closeIcon, composer, 1572912, 60);
         // Weight 1 with fill gives the title column the width left over by the close button and
         // the checkbox.
         WeightModifier titleWeight = new WeightModifier(1.0F, true);
         ColumnMeasurePolicy titlePolicy = ColumnPolicy.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
         int titleKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         Modifier titleMaterialized = dg.materialize(composer, titleWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(NodeFactory.constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setPolicy, composer, titlePolicy);
         NodeUpdater.set(setLocals, composer, titleLocals);
         NodeUpdater.set(setKey, composer, titleKey);
         NodeUpdater.init(composer);
         NodeUpdater.set(setModifier, composer, titleMaterialized);
         PhotoItem item = this.item;
         String title;
         if (item != null) {
            // The photo's name is the title. A null item falls back to fixed text.
            title = item.name;
         } else {
            title = "Photo unavailable";
         }

         CompositionLocal typography = LocalTypography.local;
         Text.text(title, null, 0L, 0L, 0L, 0L, 0, false, 2, 0, ((Typography)composer.consume(typography)).titleLarge, composer, 0, 24576, 114686);
         int index = this.index;
         List photos = this.photos;
         if (item != null) {
            // Each branch passes its own constant to composer.startReplaceGroup and ends with composer.endReplaceGroup().
            // Keep the constants distinct and the calls paired.
            composer.startReplaceGroup(373739029);
            // Example: index 0 in a list of 12 shows "1 of 12".
            String position = index + 1 + " of " + photos.size();
            TextStyle positionStyle = ((Typography)composer.consume(typography)).bodyMedium;
            Text.text(position, null, Colors.secondary, 0L, 0L, 0L, 0, false, 0, 0, positionStyle, composer, 384, 0, 131066);
         } else {
            composer.startReplaceGroup(373841856);
         }

         // Closes whichever replace group the branch above opened.
         composer.endReplaceGroup();
         // Ends the title column.
         composer.endNode();
         Object empty = Composer.Companion.getEmpty();
         if (item != null) {
            composer.startReplaceGroup(-2047431097);
            String id = item.id;
            // Checked state comes from selectedIds membership; selectionEnabled enables the checkbox.
            boolean isSelected = this.selectedIds.contains(id);
            CheckboxColors checkboxColors = uq.checkboxColors(0L, Colors.primary, composer, 61);
            Modifier selectionTag = xk1.testTag(modifier, "preview_selection");
            boolean itemChanged = composer.changedInstance(item);
            // Remembered values are read in slot order. Each rememberedValue and
            // updateRememberedValue pair must stay in the same order on every pass, or values
            // would be read from the wrong slots.
            Object semantics = composer.rememberedValue();
            // Remembered objects are rebuilt only when an input changed or nothing is stored yet
            // (Composer.Companion.getEmpty()).
            if (itemChanged || semantics == empty) {
               // Rebuilt when item is a different instance, so the semantics block always refers
               // to the photo shown.
               semantics = new SelectSemantics(item, (byte)1);
               composer.updateRememberedValue(semantics);
            }

            Modifier selectionModifier = Semantics.semantics(selectionTag, false, (Function1)semantics);
            Function1 onSelect = this.onSelect;
            // The plain | makes every composer.changed and composer.changedInstance call run on each pass; || would
            // skip the later ones.
            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(item);
            Object onCheckedChange = composer.rememberedValue();
            if (selectChanged || onCheckedChange == empty) {
               // Captures onSelect and item, and is handed to the checkbox as its change callback.
               onCheckedChange = new SelectChange(onSelect, item, (byte)1);
               composer.updateRememberedValue(onCheckedChange);
            }

            qb0.checkbox(isSelected, (Function1)onCheckedChange, selectionModifier, this.selectionEnabled, checkboxColors, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2047089942);
            composer.endReplaceGroup();
         }

         // Ends the header row.
         composer.endNode();

         // Image area with tap, zoom and pan gestures.
         Modifier imageAreaModifier = Background.background(ul0.clip((new WeightModifier(1.0F, true)).then(fillMaxWidth)), Colors.black, Background.rectangle);
         Object onTap = composer.rememberedValue();
         MutableState visibleState = this.visibleState;
         // No input is checked, so the tap handler is created once and keeps the visibleState it
         // first received.
         if (onTap == empty) {
            onTap = new StateReader(visibleState, (byte)5);
            composer.updateRememberedValue(onTap);
         }

         Modifier tapModifier = qb0.tapGesture(imageAreaModifier, (Function1)onTap);
         MutableFloatState zoomState = this.zoomState;
         boolean zoomChanged = composer.changed(zoomState);
         MutableState offsetState = this.offsetState;
         boolean gestureChanged = zoomChanged | composer.changed(offsetState);
         Object transformHandler = composer.rememberedValue();
         if (gestureChanged || transformHandler == empty) {
            transformHandler = new TransformGesture(zoomState, visibleState, offsetState);
            composer.updateRememberedValue(transformHandler);
         }

         PointerInputEventHandler transformInput = (PointerInputEventHandler)transformHandler;
         String key = this.contentDescription;
         // The transform handler and the double-tap handler below are two separate pointerInput
         // layers, both keyed on contentDescription.
         Modifier transformModifier = PointerInput.pointerInput(tapModifier, key, transformInput);
         boolean resetChanged = composer.changed(zoomState) | composer.changed(offsetState);
         Object resetHandler = composer.rememberedValue();
         if (resetChanged || resetHandler == empty) {
            // Receives the same zoom and offset state objects as TransformGesture and ZoomLayer.
            resetHandler = new DoubleTapReset(zoomState, offsetState);
            composer.updateRememberedValue(resetHandler);
         }

         Modifier gestureModifier = PointerInput.pointerInput(transformModifier, key, (PointerInputEventHandler)resetHandler);
         BoxMeasurePolicy boxPolicy = BoxPolicy.boxMeasurePolicy(q2.i, false);
         int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = dg.materialize(composer, gestureModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(NodeFactory.constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setPolicy, composer, boxPolicy);
         NodeUpdater.set(setLocals, composer, boxLocals);
         NodeUpdater.set(setKey, composer, boxKey);
         NodeUpdater.init(composer);
         NodeUpdater.set(setModifier, composer, boxMaterialized);
         MutableState unavailableState = this.unavailableState;
         if (item != null) {
            composer.startReplaceGroup(1377892167);
            String name = item.name;
            // ZoomLayer is the graphicsLayer block built from zoomState and offsetState. It is
            // rebuilt when either state object changes.
            boolean layerChanged = composer.changed(zoomState) | composer.changed(offsetState);
            Object layer = composer.rememberedValue();
            if (layerChanged || layer == empty) {
               layer = new ZoomLayer(zoomState, offsetState, (byte)0);
               composer.updateRememberedValue(layer);
            }

            Modifier imageModifier = dg.graphicsLayer(fillMaxSize, (Function1)layer);
            boolean errorChanged = composer.changed(unavailableState);
            Object onError = composer.rememberedValue();
            if (errorChanged || onError == empty) {
               // Error and success use separate StateReader variants, 6 and 7, over the same
               // unavailableState, and each has its own remembered slot.
               onError = new StateReader(unavailableState, (byte)6);
               composer.updateRememberedValue(onError);
            }

            Function1 errorCallback = (Function1)onError;
            boolean successChanged = composer.changed(unavailableState);
            Object onSuccess = composer.rememberedValue();
            if (successChanged || onSuccess == empty) {
               onSuccess = new StateReader(unavailableState, (byte)7);
               composer.updateRememberedValue(onSuccess);
            }

            Function1 successCallback = (Function1)onSuccess;
            // ContentScale.FIT scales the whole photo to fit inside the box, keeping its aspect
            // ratio.
            rl0.asyncImage(this.imageRequest, name, imageModifier, errorCallback, successCallback, ContentScale.FIT, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1378296748);
            composer.endReplaceGroup();
         }

         // unavailableState must hold a non-null Boolean because it is unboxed here. The message
         // shows when item is null or the state is true; otherwise an empty group keeps the group
         // structure.
         if (item != null && !(Boolean)unavailableState.getValue()) {
            composer.startReplaceGroup(1378458444);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(737199590);
            // Drawn inside the image box after the image, padded by 24.
            Text.text("This photo is unavailable. It may have been removed or access may have changed.", ul0.padding(modifier, 24.0F), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
            composer.endReplaceGroup();
         }

         // Ends the image box.
         composer.endNode();
         if (item != null) {
            composer.startReplaceGroup(-1185019179);

            // Details: date, date source with size, and gesture hint.
            Modifier detailsModifier = ul0.padding(fillMaxWidth, 24.0F, 12.0F);
            ColumnMeasurePolicy detailsPolicy = ColumnPolicy.columnMeasurePolicy(new Padding(4.0F, new VerticalSpec((byte)2)), startAlignment, composer, 6);
            int detailsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = dg.materialize(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(NodeFactory.constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, detailsPolicy);
            NodeUpdater.set(setLocals, composer, detailsLocals);
            NodeUpdater.set(setKey, composer, detailsKey);
            NodeUpdater.init(composer);
            NodeUpdater.set(setModifier, composer, detailsMaterialized);
            // The date uses the device's default zone, so the same photo can show a different day
            // under another zone setting.
            ZoneId zone = ZoneId.systemDefault();
            DateValue dateSource = this.dateSource;
            // FormatStyle.LONG gives the locale's long date form for the date item.localDate
            // returns for dateSource.
            String date = item.localDate(dateSource, zone).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
            Text.text(date, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((Typography)composer.consume(typography)).bodyLarge, composer, 0, 0, 131070);
            // Joins dateSource.label with the file size, which Formatter.formatShortFileSize
            // formats for this context.
            String info = Strings.concat(dateSource.label, " · ", Formatter.formatShortFileSize(this.context, item.size));
            TextStyle infoStyle = ((Typography)composer.consume(typography)).bodyMedium;
            long secondaryColor = Colors.secondary;
            Text.text(info, null, secondaryColor, 0L, 0L, 0L, 0, false, 0, 0, infoStyle, composer, 384, 0, 131066);
            Text.text("Pinch to zoom · drag to pan · double tap to reset", null, secondaryColor, 0L, 0L, 0L, 0, false, 0, 0, ((Typography)composer.consume(typography)).bodySmall, composer, 390, 0, 131066);
            composer.endNode();

            // Navigation row: previous and next buttons.
            Modifier navigationModifier = ul0.padding(fillMaxWidth, 16.0F, 8.0F);
            RowMeasurePolicy navigationPolicy = RowPolicy.rowMeasurePolicy(uq.g, q2.n, composer, 6);
            int navigationKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap navigationLocals = composer.getCurrentCompositionLocalMap();
            Modifier navigationMaterialized = dg.materialize(composer, navigationModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(NodeFactory.constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, navigationPolicy);
            NodeUpdater.set(setLocals, composer, navigationLocals);
            NodeUpdater.set(setKey, composer, navigationKey);
            NodeUpdater.init(composer);
            NodeUpdater.set(setModifier, composer, navigationMaterialized);
            // Previous is disabled on the first photo.
            boolean hasPrevious = index > 0;
            Modifier previousModifier = xk1.testTag(modifier, "preview_previous");
            Function1 onNavigate = this.onNavigate;
            // Rebuilt when onNavigate, the photos instance or index changes, so the action targets
            // the current neighbour.
            boolean previousChanged = composer.changed(onNavigate) | composer.changedInstance(photos) | composer.changed(index);
            Object onPrevious = composer.rememberedValue();
            if (previousChanged || onPrevious == empty) {
               // Variant 0 is wired to the previous button and variant 1 to the next button.
               onPrevious = new NeighbourAction(onNavigate, photos, index, (byte)0);
               composer.updateRememberedValue(onPrevious);
            }

            xk1.button((Function0)onPrevious, previousModifier, hasPrevious, null, null, null, g4.previousContent, composer, 805306416, 504);
            // Next stays enabled while index is below CollectionsKt.getLastIndex(photos).
            boolean hasNext = index < CollectionsKt.getLastIndex(photos);
            Modifier nextModifier = xk1.testTag(modifier, "preview_next");
            boolean nextChanged = composer.changed(onNavigate) | composer.changedInstance(photos) | composer.changed(index);
            Object onNext = composer.rememberedValue();
            if (nextChanged || onNext == empty) {
               onNext = new NeighbourAction(onNavigate, photos, index, (byte)1);
               composer.updateRememberedValue(onNext);
            }

            // Example: with 5 photos the last index is 4, so next is disabled at index 4 and
            // previous at index 0.
            xk1.button((Function0)onNext, nextModifier, hasNext, null, null, null, g4.nextContent, composer, 805306416, 504);
            // Ends the navigation row.
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1183680506);
            composer.endReplaceGroup();
         }

         // Ends the root column opened at the top.
         composer.endNode();
      } else {
         // Skipping leaves every node from the previous composition in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
