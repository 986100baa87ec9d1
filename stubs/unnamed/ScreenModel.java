// Stand-in for Compose foundation's clickable node: its tracked presses, the current press, its
// interaction source (the cancels emitted to it), focus and scope.
package unnamed;

import androidx.collection.MutableLongObjectMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public class ScreenModel {
   public final MutableLongObjectMap<ItemRecord> presses = new MutableLongObjectMap<>(6);
   public ItemRecord currentPress;
   public List<ItemRecord> interactionSource;
   public boolean focused;

   public void onFocus() {
      focused = true;
   }

   public CoroutineScope coroutineScope() {
      // A new unconfined scope on each call, never cancelled, unlike a node's scope, which ends
      // when the node detaches.
      return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
   }
}
