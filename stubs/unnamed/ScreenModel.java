// Stand-in for Compose foundation's clickable node: G its tracked presses, I the current press, t its
// interaction source (the cancels emitted to it), J0() on focus, p0() its scope.
package unnamed;

import androidx.collection.MutableLongObjectMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public class ScreenModel {
   public final MutableLongObjectMap<ItemRecord> G = new MutableLongObjectMap<>(6);
   public ItemRecord I;
   public List<ItemRecord> t;
   public boolean focused;

   public void J0() {
      focused = true;
   }

   public CoroutineScope p0() {
      return CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
   }
}
