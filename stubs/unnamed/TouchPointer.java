package unnamed;

/** Stand-in for Compose's pointer input change: pressed now and before. */
public final class TouchPointer {
   public final boolean pressed;
   public final boolean previousPressed;

   public TouchPointer(boolean pressed, boolean previousPressed) {
      this.pressed = pressed;
      this.previousPressed = previousPressed;
   }
}
