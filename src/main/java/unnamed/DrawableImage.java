/*
 * Adapts an Android Drawable to the Image interface. Dimensions come from DrawableSize, drawing is
 * delegated to the drawable, and the image always reports itself as not shareable. Equality and
 * hashing depend only on the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements Image {
   public final Drawable drawable;

   public DrawableImage(Drawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public int getHeight() {
      return DrawableSize.height(this.drawable);
   }

   @Override
   public int getWidth() {
      return DrawableSize.width(this.drawable);
   }

   @Override
   public boolean getShareable() {
      return false;
   }

   @Override
   public void draw(Canvas canvas) {
      this.drawable.draw(canvas);
   }

   @Override
   public long getSize() {
      // Example: a 100 by 50 drawable gives 100 * 4 * 50 = 20000 bytes.
      // Four bytes per pixel, computed in long arithmetic.
      long size = ((long)DrawableSize.width(drawable) << 2) * DrawableSize.height(drawable);
      // If DrawableSize reports a negative dimension the product is negative, and it is clamped to
      // 0 here.
      if (size < 0L) {
         return 0L;
      }

      return size;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof DrawableImage && kotlin.jvm.internal.Intrinsics.areEqual(this.drawable, ((DrawableImage)other).drawable)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // 1237 is Boolean.hashCode(false). It folds the constant shareable flag into the hash, in
      // line with toString, which lists drawable and shareable.
      return this.drawable.hashCode() * 31 + 1237;
   }

   @Override
   public String toString() {
      return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
   }
}
