package unnamed;

/** Stand-in for Compose's pointer event holders: value holds the next level. */
public final class MotionEventHolder {
   public final Object value;

   public MotionEventHolder(Object value) {
      this.value = value;
   }
}
