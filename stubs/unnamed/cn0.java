package unnamed;

// Stand-in for Compose UI's empty Modifier.
public final class cn0 extends fn0 {
   public static final cn0 b = new cn0();
}
