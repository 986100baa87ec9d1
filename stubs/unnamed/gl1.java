package unnamed;

// Stand-in for material3's Typography: h body large, i title large, l body medium, o body small.
public final class gl1 {
   public final oi1 h = new oi1(), i = new oi1(), l = new oi1(), o = new oi1();
}
