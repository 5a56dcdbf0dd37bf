/*
 * Sets FLAGS to 0 during class initialization, after first calling getClassLoader on the class.
 */
package unnamed;

public final class Flags {
    public static final int FLAGS;

    static {
        Flags.class.getClassLoader();
        FLAGS = 0;
    }
}
