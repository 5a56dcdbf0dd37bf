/*
 * Base for iterable collections that are read and written by integer index; subclasses supply
 * size, get, set and the iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedCollection<T> implements Iterable<T>, ModuleCapabilities {
    public abstract int size();

    public abstract T get(int i);

    @Override
    public abstract Iterator<T> iterator();

    public abstract void set(int i, T value);
}
