package unnamed;

// Stand-in for the inner padding (PaddingValues) that a scaffold hands its content.
public final class LayoutScope {
}
