/*
 * Result factory that maps an annotation container to an ImmutableArrayMap. An empty container
 * yields the shared EMPTY instance; otherwise the container is wrapped in a MergeableSet and
 * handed over as a one-element list.
 */
package unnamed;

import java.util.List;

public final class ListResultFactory
implements ResultFactory {
    public static final ListResultFactory INSTANCE = new ListResultFactory();

    @Override
    public final ImmutableArrayMap create(AnnotationContainer annotationContainer) {
        if (annotationContainer.isEmpty()) {
            ImmutableArrayMap.FACTORY.getClass();
            return ImmutableArrayMap.EMPTY;
        }
        ImmutableArrayMap.ImmutableArrayMapFactory immutableArrayMapFactory = ImmutableArrayMap.FACTORY;
        // The whole container becomes the single list element rather than being split into
        // entries.
        List list = ListFactory2.of(new MergeableSet(annotationContainer));
        immutableArrayMapFactory.getClass();
        return ((ImmutableArrayMap.ImmutableArrayMapFactory) null).fromList(list);
    }
}
