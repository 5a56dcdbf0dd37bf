/*
 * Contract for adding and removing ActionHandler instances and for reading back the current
 * handler.
 */
package unnamed;

public interface ActionRegistry {
    ActionHandler getCurrent();

    void register(ActionHandler actionHandler);

    void unregister(ActionHandler actionHandler);
}
