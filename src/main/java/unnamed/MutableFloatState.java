package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Float state stored as a chain of bd1 records; reads and writes go through ad1 against the
 * current snapshot rather than through the field directly.
 */
public final class MutableFloatState extends se1 implements Parcelable, ed1, ke1, fp0 {
   public static final Parcelable.Creator<MutableFloatState> CREATOR = new w1((byte)4);
   public bd1 state;

   public MutableFloatState(float value) {
      sc1 snapshot = ad1.h();
      bd1 record = new bd1(value, snapshot.g());
      // Outside a u50 snapshot, a second record with the same value, tagged 1L, is chained after
      // the first.
      if (!(snapshot instanceof u50)) {
         record.b = new bd1(value, 1L);
      }

      this.state = record;
   }

   @Override
   public te1 a() {
      return this.state;
   }

   @Override
   public te1 b(te1 previous, te1 current, te1 applied) {
      bd1 currentRecord = (bd1)current;
      bd1 appliedRecord = (bd1)applied;
      // Conflicting writes merge only when both ended at the same float; any other difference
      // returns null. Under ==, a NaN never matches.
      if (currentRecord.c == appliedRecord.c) {
         return current;
      }

      return null;
   }

   @Override
   public void c(te1 record) {
      this.state = (bd1)record;
   }

   @Override
   public q2 d() {
      return q2.d0;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public float getFloatValue() {
      return ((bd1)ad1.s(this.state, this)).c;
   }

   @Override
   public Object getValue() {
      return this.getFloatValue();
   }

   public void setFloatValue(float value) {
      bd1 current = (bd1)ad1.f(this.state);
      // Writing the value already held is a no-op, so no record is created and ad1.l is not
      // called.
      if (current.c != value) {
         bd1 first = this.state;
         sc1 snapshot;
         // The writable record is obtained and filled under ad1.c; ad1.l runs after the lock is
         // released, with the snapshot captured inside it.
         synchronized (ad1.c) {
            snapshot = ad1.h();
            bd1 writable = (bd1)ad1.n(first, this, snapshot, current);
            writable.c = value;
         }

         ad1.l(snapshot, this);
      }

   }

   @Override
   public void setValue(Object value) {
      this.setFloatValue(((Number)value).floatValue());
   }

   @Override
   public String toString() {
      return "MutableFloatState(value=" + ((bd1)ad1.f(this.state)).c + ")@" + this.hashCode();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the current float is parcelled.
      parcel.writeFloat(this.getFloatValue());
   }
}
