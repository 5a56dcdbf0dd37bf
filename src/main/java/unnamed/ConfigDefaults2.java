/*
 * Sets INITIAL_COUNT to 0 and calls AnimationSpecs.fadeIn(300, 2, STANDARD) at class load.
 */
package unnamed;

public final class ConfigDefaults2 {
    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
        AnimationSpecs.fadeIn(300, 2, EasingCurves.STANDARD);
    }
}
