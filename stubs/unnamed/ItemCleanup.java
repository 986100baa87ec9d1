// Stand-in for Compose foundation's block that cancels a press on the node's interaction source.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ItemCleanup implements SuspendTask {
   private final ScreenModel model;
   private final ItemRecord record;

   public ItemCleanup(ScreenModel model, ItemRecord record, Continuation continuation, byte kind) {
      this.model = model;
      this.record = record;
   }

   @Override
   public Object execute(CoroutineScope receiver, Continuation continuation) {
      // Adds the record itself to a list, whereas foundation emits a press Cancel interaction to
      // the interaction source.
      model.interactionSource.add(record);
      return Unit.INSTANCE;
   }
}
