/*
 * An ObserverBase that is also told, with no arguments, when data changes.
 */
package unnamed;

public interface DataObserver extends ObserverBase {
    void onDataChanged();
}
