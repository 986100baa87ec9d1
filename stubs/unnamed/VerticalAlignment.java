package unnamed;

// Stand-in for Compose UI's vertical Alignment.
public final class VerticalAlignment {
}
