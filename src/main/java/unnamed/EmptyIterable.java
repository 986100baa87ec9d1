package unnamed;

import java.util.Iterator;

/**
 * Shared singleton; every iterator() call returns the same zx.d object.
 */
public final class EmptyIterable implements ObjectIterable
{
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator()
    {
        return zx.d;
    }
}
