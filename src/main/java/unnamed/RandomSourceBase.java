/*
 * Supplies the calling thread's ThreadLocalRandom as the platform Random behind Kotlin's Random
 * API for subclasses.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public abstract class RandomSourceBase extends AbstractPlatformRandom
{
    public Random getImpl()
    {
        return ThreadLocalRandom.current();
    }

    public RandomSourceBase()
    {
        super();
    }
}
