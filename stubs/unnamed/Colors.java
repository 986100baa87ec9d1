package unnamed;

// Stand-in for Compose UI's colours (ARGB longs): b black, c secondary grey, d primary.
public final class Colors {
   public static final long b = 0xFF000000L, c = 0xFF757575L, d = 0xFF6750A4L;
}
