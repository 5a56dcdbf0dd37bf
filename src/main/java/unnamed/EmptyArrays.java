/*
 * Shares one zero-length long array, created once during class initialization.
 */
package unnamed;

public final class EmptyArrays {
    public static final long[] emptyLongs;

    static {
        new LongContainer(0);
        emptyLongs = new long[0];
    }
}
