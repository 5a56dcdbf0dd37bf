/*
 * Holds one KeyedEntry and answers only queries whose key is the very same object, compared by
 * reference; readValue reports any other key through Log2.fail. entry must be set before either
 * method runs.
 */
package unnamed;

public final class TypedEntryHolder extends AbstractSerialEncoder {
    public KeyedEntry<?> entry;

    @Override
    public final boolean matchesQuery(ValueHolder8<?> query) {
        return query == this.entry.getKey();
    }

    @Override
    public final <T> T readValue(ValueHolder8<T> query) {
        if (query != this.entry.getKey()) {
            Log2.fail("Check failed.");
        }

        return (T) this.entry.getValue();
    }

    public TypedEntryHolder(int i) {
        super(i);
    }

}
