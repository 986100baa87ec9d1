package unnamed;

// Stand-in for Compose UI's horizontal (and box) Alignment.
public final class HorizontalAlignment {
}
