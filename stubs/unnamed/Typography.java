package unnamed;

// Stand-in for material3's Typography.
public final class Typography {
   /**
    * Only four bare styles, unlike material3's fifteen sized defaults.
    */
   public final TextStyle bodyLarge = new TextStyle(), titleLarge = new TextStyle(), bodyMedium = new TextStyle(), bodySmall = new TextStyle();
}
