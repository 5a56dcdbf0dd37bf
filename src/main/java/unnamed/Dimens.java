/*
 * Sets DEFAULT_SCALE to 1.0 in a static initializer after reading DimenDefaults.BASE_VALUE.
 */
package unnamed;

public final class Dimens {
    public static final float DEFAULT_SCALE;

    static {
        int i = DimenDefaults.BASE_VALUE;
        DEFAULT_SCALE = 1.0f;
    }
}
