// Stand-in for material3's LocalTypography.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypography {
   public static final ProvidableCompositionLocal<Typography> local = CompositionLocalKt.staticCompositionLocalOf(Typography::new);
}
