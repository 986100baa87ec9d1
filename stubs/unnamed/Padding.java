package unnamed;

// Stand-in for foundation's spaced-by Arrangement.
public final class Padding extends Arrangement {
   /**
    * Keeps neither the space nor the alignment.
    */
   public Padding(float space, VerticalSpec alignment) {
   }
}
