/*
 * Passes the preview's photo to onSelect on every checkbox change, ignoring the new checked value,
 * so onSelect decides what a toggle does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The preview checkbox's change: hands the item to onSelect.
public final class SelectChange implements Function1 {
   public final Function1 onSelect;
   public final PhotoItem item;

   public SelectChange(Function1 onSelect, PhotoItem item, byte kind) {
      this.onSelect = onSelect;
      this.item = item;
   }

   @Override
   public Object invoke(Object checked) {
      this.onSelect.invoke(this.item);
      return Unit.INSTANCE;
   }
}
