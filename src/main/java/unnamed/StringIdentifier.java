/*
 * Wraps a string as an IdentifiedItem whose id is that string unchanged.
 */
package unnamed;

public final class StringIdentifier implements IdentifiedItem {
    public final String value;

    public StringIdentifier(String value) {
        this.value = value;
    }

    @Override
    public final String getId() {
        return this.value;
    }
}
