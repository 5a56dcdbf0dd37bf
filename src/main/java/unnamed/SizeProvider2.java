/*
 * Supplies a float width and height; isInteractive is false unless overridden.
 */
package unnamed;

public interface SizeProvider2 {
    default boolean isInteractive() {
        return false;
    }

    float getHeight();

    float getWidth();
}
