package unnamed;

// Stand-in for material3's Typography: h body large, i title large, l body medium, o body small.
public final class Typography {
   public final TextStyle h = new TextStyle(), i = new TextStyle(), l = new TextStyle(), o = new TextStyle();
}
