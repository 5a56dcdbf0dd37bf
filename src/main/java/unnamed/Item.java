/*
 * Value object pairing an id with a string map; equality, hashing and text output all use both
 * fields.
 */
package unnamed;

import java.util.Map;

public final class Item {

    public final String id;
    public final Map<String, String> values;

    public Item(String str, Map<String, String> map) {
        this.id = str;
        this.values = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // This object's id and map are dereferenced directly, so a null in either one throws
            // NullPointerException.
            if (!this.id.equals(item.id) || !this.values.equals(item.values)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the id hash plus the map hash. For example, an id hash of 2 and a
        // map hash of 5 give 67.
        return this.values.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Item(id=" + this.id + ", values=" + this.values + ")";
    }
}
