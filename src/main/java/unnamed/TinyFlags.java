/*
 * An immutable pair of a boolean and a short; EMPTY holds false and zero, and an int value is
 * narrowed to short.
 */
package unnamed;

public final class TinyFlags
{
    public static final TinyFlags EMPTY;

    public final boolean flag;
    public final short value;

    public TinyFlags(int value, boolean flag)
    {
        this.flag = flag;
        this.value = (short) value;
    }

    static
    {
        EMPTY = new TinyFlags(0, false);
    }
}
