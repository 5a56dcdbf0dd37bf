/*
 * Immutable value pairing an action type with a list of URLs, with equality and hashing built from
 * both so equal pairs behave as one key in sets and maps.
 */
package unnamed;

import ai.valdalix.gravity_sdk.models.Action;

import java.util.List;

public final class ActionEvent {

    public final Action type;

    public final List<String> urls;

    public ActionEvent(Action type, List<String> urls) {
        this.type = type;
        this.urls = urls;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type is compared by reference and the URL lists element by element in order.
        return other instanceof ActionEvent && this.type == ((ActionEvent) other).type && this.urls.equals(((ActionEvent) other).urls);
    }

    @Override
    public int hashCode() {
        return (this.type.hashCode() * 31) + this.urls.hashCode();
    }

    @Override
    public String toString() {
        return "Event(type=" + this.type + ", urls=" + this.urls + ')';
    }
}
