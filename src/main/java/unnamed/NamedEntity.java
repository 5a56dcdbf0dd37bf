/*
 * Writable entity that exposes id, name and description strings and is bound to a listener type.
 */
package unnamed;

public interface NamedEntity<D extends NamedEntity.NamedEntityListener> extends Writable<D> {
    String description();

    String id();

    String name();

    interface NamedEntityListener extends Writable.Marker2 {
    }
}
