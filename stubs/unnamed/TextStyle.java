package unnamed;

// Stand-in for Compose UI's TextStyle.
public final class TextStyle {
}
