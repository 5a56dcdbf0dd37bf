/*
 * Generic callback with one method, onUpdate, which takes no arguments and returns nothing.
 */
package unnamed;

public interface UpdateListener<S> {
    public void onUpdate();
}
