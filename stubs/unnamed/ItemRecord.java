package unnamed;

// Stand-in for Compose foundation's press interaction.
public final class ItemRecord {
}
