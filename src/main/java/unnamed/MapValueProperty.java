/*
 * Accessor whose readValue casts the object to a Holder and returns getValues().get(key); the
 * PropertyReference goes unread.
 */
package unnamed;

public final class MapValueProperty<K, V, T extends V> extends Holder.Accessor<K, V, T> {

    public MapValueProperty(int id) {
        super(id);
    }

    public final Object readValue(Object obj, PropertyReference prop) {
        Holder holder = (Holder) obj;
        return holder.getValues().get(this.key);
    }
}
