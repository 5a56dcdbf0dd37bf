/*
 * Adapts any java.util.Collection to BaseCollectionAdapter by delegating iteration and size to the
 * collection itself.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionAdapter<E, C extends java.util.Collection<? extends E>, B> extends BaseCollectionAdapter {
    @Override
    public final Iterator iterator(Object value) {
        java.util.Collection collection = (java.util.Collection) value;
        // getClass() only forces a NullPointerException on a null value before the collection is
        // used.
        collection.getClass();
        return collection.iterator();
    }

    @Override
    public final int sizeOf(Object value) {
        java.util.Collection collection = (java.util.Collection) value;
        collection.getClass();
        return collection.size();
    }

    public CollectionAdapter(ObservableAndObserver elementSerializer) {
        super(elementSerializer);
    }
}
