/** Stand-in for a library's Parcelable argument. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class x1 implements Parcelable {
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
   }
}
