package unnamed;

// Stand-in for foundation's size modifiers: a fill max width, b fill max size, b(m, height).
public final class ob1 {
   public static final r00 a = new r00(), b = new r00();

   public static fn0 b(fn0 modifier, float height) {
      return modifier;
   }
}
