package unnamed;

// Stand-in for Compose UI's ContentScale: b fit.
public final class ContentScale {
   public static final ContentScale b = new ContentScale();
}
