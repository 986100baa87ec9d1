package unnamed;

// Stand-in for foundation's weight modifier (no layout is done).
public final class ue0 extends fn0 {
   public ue0(float weight, boolean fill) {
   }
}
