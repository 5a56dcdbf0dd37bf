/*
 * Collection adapter that builds a HashSet. The builder object is the set itself: createBuilder
 * makes an empty one, insert adds elements and toResult returns it as is.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;

public final class HashSetAdapter<E> extends CollectionAdapter {
    public final HashSetClassifier elementAdapter;

    public HashSetAdapter(ObservableAndObserver observableAndObserver) {
        super(observableAndObserver);
        // Wraps the element node from the constructor argument; a null node throws
        // NullPointerException here.
        this.elementAdapter = new HashSetClassifier(Objects.requireNonNull(observableAndObserver.getNode()));
    }

    @Override
    public final Node getNode() {
        return this.elementAdapter;
    }

    @Override
    public final Object createBuilder() {
        return new HashSet();
    }

    @Override
    public final int builderSize(Object object) {
        HashSet set = (HashSet)object;
        set.getClass();
        return set.size();
    }

    @Override
    public final Object toBuilder(Object object) {
        throw null;
    }

    @Override
    public final Object toResult(Object object) {
        HashSet set = (HashSet)object;
        set.getClass();
        // Returns the same set that was filled, so the builder is the result.
        return set;
    }

    @Override
    public final void insert(int n, Object object, Object object2) {
        // The index n is ignored, and an element already present is not added twice.
        HashSet set = (HashSet)object;
        set.getClass();
        set.add(object2);
    }
}
