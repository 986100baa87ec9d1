package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

// Stand-in members (Compose foundation): padding B, C, D, F and clip p; no layout is done.
public final class ul0 {
   public static fn0 B(fn0 modifier, LayoutScope padding) {
      return modifier;
   }

   public static fn0 C(fn0 modifier, float all) {
      return modifier;
   }

   public static fn0 D(fn0 modifier, float horizontal, float vertical) {
      return modifier;
   }

   public static fn0 F(fn0 modifier, float start, float top, float end, float bottom, int defaults) {
      return modifier;
   }

   public static fn0 p(fn0 modifier) {
      return modifier;
   }

   /**
    * The review screen: the selected photos, and back to the dates.
    */
   public static void g(UiState state, Function0 onBack, Composer c, int changed) {
      PhotoCleanerApp.open(c, cj.a(uq.e, q2.q, c, 0), ob1.a);
      g4.label(state.selectedIds.size() + " selected", c);
      PhotoCleanerApp.button(c, "review_back", "Back", true, onBack);
      for (PhotoItem photo : state.selectedPhotos) {
         g4.label(photo.name, c);
      }
      c.endNode();
   }
}
