/*
 * Sets a semantics node's text to "Select " plus the photo's name, so a.jpg gives "Select a.jpg".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The preview checkbox's semantics: its description names the photo.
public final class SelectSemantics implements Function1 {
   public final PhotoItem item;

   public SelectSemantics(PhotoItem item, byte kind) {
      this.item = item;
   }

   @Override
   public Object invoke(Object node) {
      ((Node)node).text = "Select " + this.item.name;
      return Unit.INSTANCE;
   }
}
