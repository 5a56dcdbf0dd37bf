/*
 * Key that wraps a single string id; equality, hash and the "Key(id=...)" text all come from id
 * alone.
 */
package unnamed;

@TypeMarker2
public final class EntryKey {
    public final String id;

    /**
     * id is not null-checked, so with a null id, equals and hashCode throw NullPointerException.
     */
    public EntryKey(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EntryKey) {
            return this.id.equals(((EntryKey) obj).id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Key(id=" + this.id + ')';
    }
}
