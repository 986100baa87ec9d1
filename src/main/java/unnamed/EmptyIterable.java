package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

/**
 * Shared singleton; every iterator() call returns the same EmptyIterator.INSTANCE.
 */
public final class EmptyIterable implements Sequence
{
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator()
    {
        return EmptyIterator.INSTANCE;
    }
}
