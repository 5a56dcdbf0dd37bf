/*
 * Declares an event type and one shared constant for it, named "add_items_click".
 */
package unnamed;

public final class AddItemsClickEvent extends ECommerceEventSource.SimpleNamedEvent {
    public static final AddItemsClickEvent ADD_ITEMS_CLICK = new AddItemsClickEvent("add_items_click");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddItemsClickEvent)) {
            return false;
        }
        // Only the type is compared, so instances built with different names are still equal, and
        // the fixed hash code agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 331149571;
    }

    @Override
    public final String toString() {
        return "AddItemsClickEvent";
    }

    public AddItemsClickEvent(String name) {
        super(name);
    }
}
