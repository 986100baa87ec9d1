/*
 * Recreates a MutableFloatState from a parcel by reading back one float, and makes typed arrays of
 * it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator; kind 4 reads a MutableFloatState back from its parcelled float.
 */
public final class FloatStateCreator implements Parcelable.Creator<MutableFloatState> {
   public final byte kind;

   public FloatStateCreator(byte kind) {
      this.kind = kind;
   }

   @Override
   public MutableFloatState createFromParcel(Parcel parcel) {
      // Reads exactly one float, so whatever wrote the parcel must have written the value as a
      // single float.
      return new MutableFloatState(parcel.readFloat());
   }

   @Override
   public MutableFloatState[] newArray(int size) {
      return new MutableFloatState[size];
   }
}
