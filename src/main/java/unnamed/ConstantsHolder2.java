/*
 * Declares a constant integer zero on a subclass of DetachedResources.
 */
package unnamed;

public final class ConstantsHolder2 extends DetachedResources {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }
}
