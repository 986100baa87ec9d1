/*
 * Passes a ModifierNode straight to BaseLayoutModifier and adds no behaviour of its own.
 */
package unnamed;

public final class ScopedWrapper extends BaseLayoutModifier
{
    public ScopedWrapper(ModifierNode modifier)
    {
        super(modifier);
    }
}
