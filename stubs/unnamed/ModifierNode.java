package unnamed;

/** Stand-in for a Compose modifier node. */
public class ModifierNode {
}
