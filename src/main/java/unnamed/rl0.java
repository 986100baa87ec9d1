/*
 * Holds navigation back to the date browser and an image loader. The loader adds an Image node,
 * then opens and decodes the request's uri inside an effect and reports the outcome through one of
 * two callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class rl0 {
   // Back to the date browser: no day and no preview.
   public static void browseDates(AppActions actions, MutableState dayKey, MutableState preview, MutableState route) {
      dayKey.setValue(null);
      preview.setValue(null);
      route.setValue("home");
   }

   // Stand-in member (coil's AsyncImage): an Image node; the request's uri is opened through the
   // ContentResolver and decoded in an effect, which calls onSuccess with the bitmap or onError.
   public static void asyncImage(ImageRequest request, String description, Modifier modifier, Function1 onError, Function1 onSuccess, ContentScale scale, Composer composer, int changed) {
      Node.open(composer, modifier, "Image", description, true, false, null);
      composer.endNode();
      // Keyed on the request, so the load runs once for each request and starts again when a
      // different request is passed.
      EffectsKt.LaunchedEffect(request, (scope, continuation) -> {
         try (InputStream in = request.context.getContentResolver().openInputStream(request.uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream gives null for data it can't decode, so that case becomes an
            // IOException and reaches onError just like a failed open.
            if (bitmap == null) {
               throw new IOException("Not an image: " + request.uri);
            }
            onSuccess.invoke(bitmap);
         } catch (IOException e) {
            onError.invoke(e);
         }
         return Unit.INSTANCE;
      }, composer, 0);
   }
}
