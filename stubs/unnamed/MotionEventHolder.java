package unnamed;

/** Stand-in for Compose's pointer event holders: f holds the next level. */
public final class MotionEventHolder {
   public final Object f;

   public MotionEventHolder(Object f) {
      this.f = f;
   }
}
