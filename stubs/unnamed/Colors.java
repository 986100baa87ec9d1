package unnamed;

// Stand-in for Compose UI's colours (ARGB longs).
public final class Colors {
   public static final long black = 0xFF000000L, secondary = 0xFF757575L, primary = 0xFF6750A4L;
}
