package unnamed;

// Stand-in for foundation's fill modifier (no layout is done).
public final class FillModifier extends Modifier {
}
