package unnamed;

// Stand-in for foundation's background modifier and its rectangle shape.
public final class Background {
   public static final Object rectangle = new Object();

   /**
    * Returns the modifier unchanged and ignores colour and shape, whereas foundation's background
    * adds a drawing element.
    */
   public static Modifier background(Modifier modifier, long color, Object shape) {
      return modifier;
   }
}
