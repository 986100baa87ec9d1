/** Stand-in for an image loader's Image. */
package unnamed;

import android.graphics.Canvas;

public interface Image {
   int getHeight();

   int getWidth();

   boolean getShareable();

   void draw(Canvas canvas);

   long getSize();
}
