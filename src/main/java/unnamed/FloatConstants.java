/*
 * Holds a single shared float constant equal to one half.
 */
package unnamed;

public final class FloatConstants {

    public static final float HALF = 0.5f;
}
