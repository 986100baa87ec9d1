package unnamed;

// Stand-in for Compose UI's ContentScale (short name "in", a Java keyword): b fit.
public final class ContentScale {
   public static final ContentScale b = new ContentScale();
}
