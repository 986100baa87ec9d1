package unnamed;

/** Stand-in for a library type that the app only holds. */
public final class zb {
}
