/*
 * Holds a single shared int constant, DEFAULT_FLAGS, set to zero.
 */
package unnamed;

public final class Flags2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
