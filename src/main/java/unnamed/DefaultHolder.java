/*
 * A single shared ViewItem2 instance with no state of its own.
 */
package unnamed;

public final class DefaultHolder extends ViewItem2 {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
