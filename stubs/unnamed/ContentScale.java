package unnamed;

// Stand-in for Compose UI's ContentScale: FIT.
public final class ContentScale {
   /**
    * Only FIT exists here, while Compose also offers Crop, FillBounds and others.
    */
   public static final ContentScale FIT = new ContentScale();
}
