/*
 * Holds a static int that the static initializer sets to 0.
 */
package unnamed;

public final class Defaults3 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Defaults3.class.getClassLoader();
    }
}
