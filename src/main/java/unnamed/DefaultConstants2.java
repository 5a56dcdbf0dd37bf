/*
 * Holds a copy of ColorValue.DEFAULT_VALUE, assigned once when the class initializes.
 */
package unnamed;

public final class DefaultConstants2 {
    public static final long DEFAULT_PACKED_VALUE;

    static {
        int companionId = ColorValue.COMPANION_ID;
        DEFAULT_PACKED_VALUE = ColorValue.DEFAULT_VALUE;
    }
}
