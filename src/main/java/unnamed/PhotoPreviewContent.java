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

/**
 * Preview screen for one photo: header, zoomable image area, details and previous/next navigation.
 * With a null item, only the header, a placeholder title and the unavailable message are shown.
 */
public final class PhotoPreviewContent implements Function2 {
   public final String contentDescription;
   public final MutableFloatState zoomState;
   public final MutableState offsetState;
   public final PhotoItem item;
   public final Function0 onClose;
   public final Set selectedIds;
   public final Function1 onSelect;
   public final boolean selectionEnabled;
   public final int index;
   public final List photos;
   public final MutableState visibleState;
   public final c80 imageRequest;
   public final MutableState unavailableState;
   public final DateValue dateSource;
   public final Context context;
   public final Function1 onNavigate;

   public PhotoPreviewContent(String contentDescription, MutableFloatState zoomState, MutableState offsetState, PhotoItem item, Function0 onClose, Set selectedIds, Function1 onSelect, boolean selectionEnabled, int index, List photos, MutableState visibleState, c80 imageRequest, MutableState unavailableState, DateValue dateSource, Context context, Function1 onNavigate) {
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
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      // When composer.shouldExecute returns false, the whole body is skipped through composer.skipToGroupEnd.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         r00 fillMaxSize = ob1.b;
         fn0 rootModifier = g4.G(fillMaxSize, g4.P);
         m9 topArrangement = uq.e;
         fc startAlignment = q2.q;
         ej rootPolicy = cj.a(topArrangement, startAlignment, composer, 0);
         int rootKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
         fn0 rootMaterialized = dg.P(composer, rootModifier);
         kl.b.getClass();
         // Every layout node below repeats this begin, branch and setter sequence. The setters
         // must run in this order: policy, locals, key, fk1.k, modifier.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(kl.b);
         } else {
            composer.useNode();
         }

         // These setter values are reused for every nested node below.
         Function2 setPolicy = q2.y;
         fk1.l(setPolicy, composer, rootPolicy);
         Function2 setLocals = q2.x;
         fk1.l(setLocals, composer, rootLocals);
         Function2 setKey = q2.z;
         fk1.l(setKey, composer, rootKey);
         fk1.k(composer);
         Function2 setModifier = q2.w;
         fk1.l(setModifier, composer, rootMaterialized);

         // Header row: close button, title and selection checkbox.
         r00 fillMaxWidth = ob1.a;
         // The header has a fixed height of 64.
         fn0 headerModifier = ul0.F(ob1.b(fillMaxWidth, 64.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11);
         gc centerVertically = q2.o;
         t51 headerPolicy = s51.a(uq.c, centerVertically, composer, 48);
         int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         fn0 headerMaterialized = dg.P(composer, headerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(kl.b);
         } else {
            composer.useNode();
         }

         fk1.l(setPolicy, composer, headerPolicy);
         fk1.l(setLocals, composer, headerLocals);
         fk1.l(setKey, composer, headerKey);
         fk1.k(composer);
         fk1.l(setModifier, composer, headerMaterialized);
         cn0 modifier = cn0.b;
         fn0 closeModifier = xk1.F(modifier, "preview_close");
         ComposableLambda closeIcon = g4.d;
         // The "preview_close" tag lets the button be found by tag.
         pt.a(this.onClose, closeModifier, false, null, null, closeIcon, composer, 1572912, 60);
         // Weight 1 lets the title column take the width left by the close button and checkbox.
         ue0 titleWeight = new ue0(1.0F, true);
         ej titlePolicy = cj.a(topArrangement, startAlignment, composer, 0);
         int titleKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
         fn0 titleMaterialized = dg.P(composer, titleWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(kl.b);
         } else {
            composer.useNode();
         }

         fk1.l(setPolicy, composer, titlePolicy);
         fk1.l(setLocals, composer, titleLocals);
         fk1.l(setKey, composer, titleKey);
         fk1.k(composer);
         fk1.l(setModifier, composer, titleMaterialized);
         PhotoItem item = this.item;
         String title;
         if (item != null) {
            title = item.name;
         } else {
            // A null item gets a placeholder title, and every item-dependent part below is
            // skipped.
            title = "Photo unavailable";
         }

         CompositionLocal typography = il1.a;
         zh1.b(title, null, 0L, 0L, 0L, 0L, 0, false, 2, 0, ((gl1)composer.consume(typography)).i, composer, 0, 24576, 114686);
         int index = this.index;
         List photos = this.photos;
         if (item != null) {
            // Each branch passes its own constant to composer.startReplaceGroup and ends with composer.endReplaceGroup().
            // Keep the constants distinct and the calls paired.
            composer.startReplaceGroup(373739029);
            // index is zero-based: index 0 of 12 photos shows "1 of 12".
            String position = index + 1 + " of " + photos.size();
            oi1 positionStyle = ((gl1)composer.consume(typography)).l;
            zh1.b(position, null, oi.c, 0L, 0L, 0L, 0, false, 0, 0, positionStyle, composer, 384, 0, 131066);
         } else {
            composer.startReplaceGroup(373841856);
         }

         composer.endReplaceGroup();
         composer.endNode();
         Object empty = Composer.Companion.getEmpty();
         if (item != null) {
            composer.startReplaceGroup(-2047431097);
            String id = item.id;
            // Checked state comes from selectedIds membership; selectionEnabled enables the checkbox.
            boolean isSelected = this.selectedIds.contains(id);
            wg checkboxColors = uq.q(0L, oi.d, composer, 61);
            fn0 selectionTag = xk1.F(modifier, "preview_selection");
            boolean itemChanged = composer.changedInstance(item);
            Object semantics = composer.rememberedValue();
            // Remembered objects are rebuilt only when an input changed or nothing is stored yet
            // (Composer.Companion.getEmpty()).
            if (itemChanged || semantics == empty) {
               semantics = new mq(item, (byte)1);
               composer.updateRememberedValue(semantics);
            }

            fn0 selectionModifier = f91.a(selectionTag, false, (Function1)semantics);
            Function1 onSelect = this.onSelect;
            // The plain | makes every composer.changed and composer.changedInstance call run on each pass; || would
            // skip the later ones.
            boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(item);
            Object onCheckedChange = composer.rememberedValue();
            if (selectChanged || onCheckedChange == empty) {
               onCheckedChange = new nq(onSelect, item, (byte)1);
               composer.updateRememberedValue(onCheckedChange);
            }

            qb0.a(isSelected, (Function1)onCheckedChange, selectionModifier, this.selectionEnabled, checkboxColors, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2047089942);
            composer.endReplaceGroup();
         }

         composer.endNode();

         // Image area with tap, zoom and pan gestures.
         fn0 imageAreaModifier = rb0.g(ul0.p((new ue0(1.0F, true)).c(fillMaxWidth)), oi.b, rb0.u);
         Object onTap = composer.rememberedValue();
         MutableState visibleState = this.visibleState;
         // The tap handler is stored once and never rebuilt, even if visibleState changes.
         if (onTap == empty) {
            onTap = new qq(visibleState, (byte)5);
            composer.updateRememberedValue(onTap);
         }

         fn0 tapModifier = qb0.y(imageAreaModifier, (Function1)onTap);
         MutableFloatState zoomState = this.zoomState;
         boolean zoomChanged = composer.changed(zoomState);
         MutableState offsetState = this.offsetState;
         boolean gestureChanged = zoomChanged | composer.changed(offsetState);
         Object transformHandler = composer.rememberedValue();
         if (gestureChanged || transformHandler == empty) {
            transformHandler = new m01(zoomState, visibleState, offsetState);
            composer.updateRememberedValue(transformHandler);
         }

         PointerInputEventHandler transformInput = (PointerInputEventHandler)transformHandler;
         String key = this.contentDescription;
         // The transform and reset handlers are attached one after the other, both keyed on
         // contentDescription.
         fn0 transformModifier = ig1.a(tapModifier, key, transformInput);
         boolean resetChanged = composer.changed(zoomState) | composer.changed(offsetState);
         Object resetHandler = composer.rememberedValue();
         if (resetChanged || resetHandler == empty) {
            resetHandler = new n01(zoomState, offsetState);
            composer.updateRememberedValue(resetHandler);
         }

         fn0 gestureModifier = ig1.a(transformModifier, key, (PointerInputEventHandler)resetHandler);
         zl0 boxPolicy = ed.c(q2.i, false);
         int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         fn0 boxMaterialized = dg.P(composer, gestureModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(kl.b);
         } else {
            composer.useNode();
         }

         fk1.l(setPolicy, composer, boxPolicy);
         fk1.l(setLocals, composer, boxLocals);
         fk1.l(setKey, composer, boxKey);
         fk1.k(composer);
         fk1.l(setModifier, composer, boxMaterialized);
         MutableState unavailableState = this.unavailableState;
         if (item != null) {
            composer.startReplaceGroup(1377892167);
            String name = item.name;
            boolean layerChanged = composer.changed(zoomState) | composer.changed(offsetState);
            Object layer = composer.rememberedValue();
            if (layerChanged || layer == empty) {
               // The image layer reads both zoom and offset, so it is rebuilt when either state
               // object changes.
               layer = new j01(zoomState, offsetState, (byte)0);
               composer.updateRememberedValue(layer);
            }

            fn0 imageModifier = dg.E(fillMaxSize, (Function1)layer);
            boolean errorChanged = composer.changed(unavailableState);
            Object onError = composer.rememberedValue();
            if (errorChanged || onError == empty) {
               // The error and success callbacks both write unavailableState (variants 6 and 7).
               onError = new qq(unavailableState, (byte)6);
               composer.updateRememberedValue(onError);
            }

            Function1 errorCallback = (Function1)onError;
            boolean successChanged = composer.changed(unavailableState);
            Object onSuccess = composer.rememberedValue();
            if (successChanged || onSuccess == empty) {
               onSuccess = new qq(unavailableState, (byte)7);
               composer.updateRememberedValue(onSuccess);
            }

            Function1 successCallback = (Function1)onSuccess;
            rl0.a(this.imageRequest, name, imageModifier, errorCallback, successCallback, ContentScale.b, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1378296748);
            composer.endReplaceGroup();
         }

         // The message shows when there is no item or unavailableState holds true.
         if (item != null && !(Boolean)unavailableState.getValue()) {
            composer.startReplaceGroup(1378458444);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(737199590);
            zh1.b("This photo is unavailable. It may have been removed or access may have changed.", ul0.C(modifier, 24.0F), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
            composer.endReplaceGroup();
         }

         composer.endNode();
         if (item != null) {
            composer.startReplaceGroup(-1185019179);

            // Details: date, date source with size, and gesture hint.
            fn0 detailsModifier = ul0.D(fillMaxWidth, 24.0F, 12.0F);
            ej detailsPolicy = cj.a(new p9(4.0F, new vy((byte)2)), startAlignment, composer, 6);
            int detailsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            fn0 detailsMaterialized = dg.P(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(kl.b);
            } else {
               composer.useNode();
            }

            fk1.l(setPolicy, composer, detailsPolicy);
            fk1.l(setLocals, composer, detailsLocals);
            fk1.l(setKey, composer, detailsKey);
            fk1.k(composer);
            fk1.l(setModifier, composer, detailsMaterialized);
            ZoneId zone = ZoneId.systemDefault();
            DateValue dateSource = this.dateSource;
            // The date comes from the chosen dateSource, in the system default zone, in the long
            // localized format.
            String date = item.localDate(dateSource, zone).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG));
            zh1.b(date, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((gl1)composer.consume(typography)).h, composer, 0, 0, 131070);
            // Joins the date source label and the formatted size with " · ".
            String info = lz0.l(dateSource.label, " · ", Formatter.formatShortFileSize(this.context, item.size));
            oi1 infoStyle = ((gl1)composer.consume(typography)).l;
            long secondaryColor = oi.c;
            zh1.b(info, null, secondaryColor, 0L, 0L, 0L, 0, false, 0, 0, infoStyle, composer, 384, 0, 131066);
            zh1.b("Pinch to zoom · drag to pan · double tap to reset", null, secondaryColor, 0L, 0L, 0L, 0, false, 0, 0, ((gl1)composer.consume(typography)).o, composer, 390, 0, 131066);
            composer.endNode();

            // Navigation row: previous and next buttons.
            fn0 navigationModifier = ul0.D(fillMaxWidth, 16.0F, 8.0F);
            t51 navigationPolicy = s51.a(uq.g, q2.n, composer, 6);
            int navigationKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap navigationLocals = composer.getCurrentCompositionLocalMap();
            fn0 navigationMaterialized = dg.P(composer, navigationModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(kl.b);
            } else {
               composer.useNode();
            }

            fk1.l(setPolicy, composer, navigationPolicy);
            fk1.l(setLocals, composer, navigationLocals);
            fk1.l(setKey, composer, navigationKey);
            fk1.k(composer);
            fk1.l(setModifier, composer, navigationMaterialized);
            // Previous is enabled only past the first photo.
            boolean hasPrevious = index > 0;
            fn0 previousModifier = xk1.F(modifier, "preview_previous");
            Function1 onNavigate = this.onNavigate;
            boolean previousChanged = composer.changed(onNavigate) | composer.changedInstance(photos) | composer.changed(index);
            Object onPrevious = composer.rememberedValue();
            if (previousChanged || onPrevious == empty) {
               // Byte 0 builds the previous action and byte 1 the next. Both are keyed on
               // onNavigate, photos and index.
               onPrevious = new k01(onNavigate, photos, index, (byte)0);
               composer.updateRememberedValue(onPrevious);
            }

            xk1.i((Function0)onPrevious, previousModifier, hasPrevious, null, null, null, g4.e, composer, 805306416, 504);
            // Next stays enabled while index is below CollectionsKt.getLastIndex(photos).
            boolean hasNext = index < CollectionsKt.getLastIndex(photos);
            fn0 nextModifier = xk1.F(modifier, "preview_next");
            boolean nextChanged = composer.changed(onNavigate) | composer.changedInstance(photos) | composer.changed(index);
            Object onNext = composer.rememberedValue();
            if (nextChanged || onNext == empty) {
               onNext = new k01(onNavigate, photos, index, (byte)1);
               composer.updateRememberedValue(onNext);
            }

            xk1.i((Function0)onNext, nextModifier, hasNext, null, null, null, g4.f, composer, 805306416, 504);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1183680506);
            composer.endReplaceGroup();
         }

         // Closes the root node opened at the top.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
