/*
 * Moves to the photo before (kind 0) or after (kind 1) position index in photos by passing it to
 * onNavigate.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Previous (kind 0) or next (kind 1): hands that neighbour of photo index to onNavigate.
public final class NeighbourAction implements Function0 {
   public final Function1 onNavigate;
   public final List photos;
   public final int index;
   public final byte kind;

   public NeighbourAction(Function1 onNavigate, List photos, int index, byte kind) {
      this.onNavigate = onNavigate;
      this.photos = photos;
      this.index = index;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      // The neighbour must exist: index 0 with kind 0 asks for get(-1), which List.get rejects.
      this.onNavigate.invoke(this.photos.get(this.kind == 0 ? this.index - 1 : this.index + 1));
      return Unit.INSTANCE;
   }
}
