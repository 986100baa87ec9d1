// Stand-in for coil's ImageRequest: the image's uri and the context that loads it.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ImageRequest {
   public final Context context;
   public final Uri uri;

   /**
    * Built directly from a context and a uri, whereas coil builds requests through
    * ImageRequest.Builder with data of any type.
    */
   public ImageRequest(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
   }
}
