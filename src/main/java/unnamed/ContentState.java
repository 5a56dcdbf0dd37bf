/*
 * Reports a content item's index and its loaded and loading flags; isEmpty is false unless an
 * implementer overrides it.
 */
package unnamed;

public interface ContentState {

    default boolean isEmpty() {
        return false;
    }

    int getIndex();

    boolean isLoaded();

    boolean isLoading();
}
