/** Stand-in for an image loader's Image: height, width, shareable, draw, size in bytes. */
package unnamed;

import android.graphics.Canvas;

public interface Image {
   int a();

   int b();

   boolean c();

   void d(Canvas canvas);

   long e();
}
