package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSourceBase extends RandomBase
{
    /**
     * Returns the calling thread's ThreadLocalRandom, which should not be handed to other threads.
     */
    public Random getRandom()
    {
        final ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }

    public RandomSourceBase()
    {
        super(0);
    }
}
