package unnamed;

// Stand-in for Compose UI's empty Modifier.
public final class EmptyModifier extends Modifier {
   public static final EmptyModifier INSTANCE = new EmptyModifier();
}
