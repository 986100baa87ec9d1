package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

// Stand-in members (Compose foundation): padding B, C, D, F and clip p; no layout is done.
public final class ul0 {
   public static Modifier B(Modifier modifier, LayoutScope padding) {
      return modifier;
   }

   public static Modifier C(Modifier modifier, float all) {
      return modifier;
   }

   public static Modifier D(Modifier modifier, float horizontal, float vertical) {
      return modifier;
   }

   public static Modifier F(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
      return modifier;
   }

   public static Modifier p(Modifier modifier) {
      return modifier;
   }

   /**
    * The review screen: the selected photos, and back to the dates.
    */
   public static void g(UiState state, Function0 onBack, Composer c, int changed) {
      PhotoCleanerApp.open(c, ColumnPolicy.a(uq.e, q2.q, c, 0), SizeTokens.a);
      g4.label(state.selectedIds.size() + " selected", c);
      PhotoCleanerApp.button(c, "review_back", "Back", true, onBack);
      for (PhotoItem photo : state.selectedPhotos) {
         g4.label(photo.name, c);
      }
      c.endNode();
   }
}
