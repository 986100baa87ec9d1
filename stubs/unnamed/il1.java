// Stand-in for material3's LocalTypography.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class il1 {
   public static final ProvidableCompositionLocal<gl1> a = CompositionLocalKt.staticCompositionLocalOf(gl1::new);
}
