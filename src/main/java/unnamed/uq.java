package unnamed;

// Stand-in members (Compose foundation and material3): arrangements c, e, g and checkbox colours q.
public final class uq {
   public static final m9 c = new m9(), e = new m9(), g = new m9();

   public static wg q(long checkedColor, long uncheckedColor, androidx.compose.runtime.Composer composer, int changed) {
      return new wg();
   }
}
