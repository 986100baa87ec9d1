/*
 * Holds padding and clip modifiers that all return their modifier as is, and the review screen.
 * The review screen shows a count heading, a Back button that calls onBack, and one label for each
 * selected photo's name.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

// Stand-in members (Compose foundation): padding and clip; no layout is done.
public final class ul0 {
   public static Modifier padding(Modifier modifier, LayoutScope padding) {
      return modifier;
   }

   public static Modifier padding(Modifier modifier, float all) {
      return modifier;
   }

   public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
      return modifier;
   }

   public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return modifier;
   }

   public static Modifier clip(Modifier modifier) {
      return modifier;
   }

   /**
    * The review screen: the selected photos, and back to the dates.
    */
   public static void reviewScreen(UiState state, Function0 onBack, Composer c, int changed) {
      PhotoCleanerApp.open(c, ColumnPolicy.columnMeasurePolicy(uq.top, q2.start, c, 0), SizeTokens.fillMaxWidth);
      // The count comes from selectedIds while the list comes from selectedPhotos, so the two
      // disagree whenever the state doesn't keep them in step.
      g4.label(state.selectedIds.size() + " selected", c);
      PhotoCleanerApp.button(c, "review_back", "Back", true, onBack);
      for (PhotoItem photo : state.selectedPhotos) {
         g4.label(photo.name, c);
      }
      c.endNode();
   }
}
