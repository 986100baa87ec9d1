/*
 * Holds one snapshot's copy of a MutableFloatState's float, as Compose's snapshot system asks of
 * state records.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * MutableFloatState's record: the float held in one snapshot.
 */
public final class FloatStateRecord extends StateRecord {
   public float value;

   public FloatStateRecord(float value, long snapshotId) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public void assign(StateRecord value) {
      // Copies only the float; the cast fails if a record of another type is passed.
      this.value = ((FloatStateRecord)value).value;
   }

   @Override
   public StateRecord create() {
      // The new record takes the current snapshot's id and this record's value.
      return this.create(SnapshotKt.currentSnapshot().getSnapshotId());
   }

   @Override
   public StateRecord create(long snapshotId) {
      return new FloatStateRecord(this.value, snapshotId);
   }
}
