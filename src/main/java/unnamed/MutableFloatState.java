package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

import kotlin.jvm.functions.Function1;

/**
 * Float state stored as a chain of FloatStateRecord records; reads and writes go through SnapshotKt against the
 * current snapshot rather than through the field directly.
 */
public final class MutableFloatState extends StateObjectImpl implements Parcelable, SnapshotMutableState, State, MutableState {
   public static final Parcelable.Creator<MutableFloatState> CREATOR = new FloatStateCreator((byte)4);
   public FloatStateRecord state;

   public MutableFloatState(float value) {
      Snapshot snapshot = SnapshotKt.currentSnapshot();
      FloatStateRecord record = new FloatStateRecord(value, snapshot.getSnapshotId());
      // Outside the global snapshot, a second record with the same value, tagged 1L, is chained after
      // the first.
      if (!(snapshot instanceof GlobalSnapshot)) {
         record.setNext$runtime(new FloatStateRecord(value, 1L));
      }

      this.state = record;
   }

   @Override
   public StateRecord getFirstStateRecord() {
      return this.state;
   }

   @Override
   public StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
      FloatStateRecord currentRecord = (FloatStateRecord)current;
      FloatStateRecord appliedRecord = (FloatStateRecord)applied;
      // Conflicting writes merge only when both ended at the same float; any other difference
      // returns null. Under ==, a NaN never matches.
      if (currentRecord.value == appliedRecord.value) {
         return current;
      }

      return null;
   }

   @Override
   public void prependStateRecord(StateRecord record) {
      this.state = (FloatStateRecord)record;
   }

   @Override
   public SnapshotMutationPolicy getPolicy() {
      return SnapshotStateKt.structuralEqualityPolicy();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public float getFloatValue() {
      return ((FloatStateRecord)SnapshotKt.readable(this.state, this)).value;
   }

   @Override
   public Object getValue() {
      return this.getFloatValue();
   }

   public void setFloatValue(float value) {
      FloatStateRecord current = (FloatStateRecord)SnapshotKt.current(this.state);
      // Writing the value already held is a no-op, so no record is created and notifyWrite is not
      // called.
      if (current.value != value) {
         FloatStateRecord first = this.state;
         Snapshot snapshot;
         // The writable record is obtained and filled under the snapshot lock; notifyWrite runs after it is
         // released, with the snapshot captured inside it.
         synchronized (SnapshotKt.getLock()) {
            snapshot = SnapshotKt.currentSnapshot();
            FloatStateRecord writable = (FloatStateRecord)SnapshotKt.overwritableRecord(first, this, snapshot, current);
            writable.value = value;
         }

         SnapshotKt.notifyWrite(snapshot, this);
      }

   }

   @Override
   public void setValue(Object value) {
      this.setFloatValue(((Number)value).floatValue());
   }

   @Override
   public Object component1() {
      return this.getValue();
   }

   @Override
   public Function1 component2() {
      return value -> {
         this.setValue(value);
         return kotlin.Unit.INSTANCE;
      };
   }

   @Override
   public String toString() {
      return "MutableFloatState(value=" + ((FloatStateRecord)SnapshotKt.current(this.state)).value + ")@" + this.hashCode();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the current float is parcelled.
      parcel.writeFloat(this.getFloatValue());
   }
}
