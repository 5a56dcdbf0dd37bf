/*
 * Pairs an identifier with a map of arguments and exposes the identifier as the item's id.
 */
package unnamed;

import java.util.Map;

public final class IdentifiedArguments implements IdentifiedItem {
    public final Map<String, Object> arguments;
    public final String identifier;

    public IdentifiedArguments(String identifier, Map<String, ? extends Object> arguments) {
        this.identifier = identifier;
        // The unchecked cast stores the caller's own map reference.
        this.arguments = (Map<String, Object>) arguments;
    }

    @Override
    public final String getId() {
        return this.identifier;
    }
}
