package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * MutableFloatState's record: the float held in one snapshot.
 */
public final class bd1 extends StateRecord {
   public float c;

   public bd1(float value, long snapshotId) {
      super(snapshotId);
      this.c = value;
   }

   @Override
   public void assign(StateRecord value) {
      this.c = ((bd1)value).c;
   }

   @Override
   public StateRecord create() {
      return this.create(SnapshotKt.currentSnapshot().getSnapshotId());
   }

   @Override
   public StateRecord create(long snapshotId) {
      return new bd1(this.c, snapshotId);
   }
}
