package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * MutableFloatState's record: the float held in one snapshot.
 */
public final class FloatStateRecord extends StateRecord {
   public float c;

   public FloatStateRecord(float value, long snapshotId) {
      super(snapshotId);
      this.c = value;
   }

   @Override
   public void assign(StateRecord value) {
      this.c = ((FloatStateRecord)value).c;
   }

   @Override
   public StateRecord create() {
      return this.create(SnapshotKt.currentSnapshot().getSnapshotId());
   }

   @Override
   public StateRecord create(long snapshotId) {
      return new FloatStateRecord(this.c, snapshotId);
   }
}
