package unnamed;

// Stand-in for foundation's fill modifier (no layout is done).
public final class r00 extends fn0 {
}
