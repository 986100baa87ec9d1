package unnamed;

// Stand-in for material3's CheckboxColors.
public final class CheckboxColors {
}
