/** Stand-in for an image loader's drawable size helpers: the bitmap's size where there is one. */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableSize {
   public static int height(Drawable drawable) {
      return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null
            ? ((BitmapDrawable) drawable).getBitmap().getHeight() : drawable.getIntrinsicHeight();
   }

   public static int width(Drawable drawable) {
      return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null
            ? ((BitmapDrawable) drawable).getBitmap().getWidth() : drawable.getIntrinsicWidth();
   }
}
