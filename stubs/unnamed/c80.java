// Stand-in for coil's ImageRequest: the image's uri and the context that loads it.
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class c80 {
   public final Context context;
   public final Uri uri;

   public c80(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
   }
}
