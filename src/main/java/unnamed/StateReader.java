/*
 * One callback class serves several state writers: the kind byte, fixed at construction, decides
 * whether invoke stores its argument, flips a Boolean, or stores a fixed true or false. Every call
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Sets a state; the kind says how.
public final class StateReader implements Function1 {
   public final MutableState state;
   public final byte kind;

   public StateReader(MutableState state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object arg) {
      switch (this.kind) {
         case 3:
         case 4:
            // The day's order (3) or the previewed photo (4) becomes the argument.
            this.state.setValue(arg);
            break;
         case 5:
            // A tap on the image area toggles the visible state.
            this.state.setValue(!(Boolean)this.state.getValue());
            break;
         case 6:
            // The image failed: unavailable.
            this.state.setValue(true);
            break;
         default:
            // The image loaded.
            this.state.setValue(false);
      }
      return Unit.INSTANCE;
   }
}
