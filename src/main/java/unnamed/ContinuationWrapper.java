/*
 * Forwards each item-refresh notification, segment and position unchanged, to method a of the
 * wrapped continuation object, whose super-bounded type the constructor casts to the field's exact
 * type.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class ContinuationWrapper<E> implements ItemRefreshListener {
    public final kotlinx.coroutines.c<Outcome<? extends E>> continuation;

    public ContinuationWrapper(kotlinx.coroutines.c<? super Outcome<? extends E>> continuation) {
        this.continuation = (kotlinx.coroutines.c<Outcome<? extends E>>) (kotlinx.coroutines.c) continuation;
    }

    @Override
    public final void onItemUpdated(IndexedSegment<?> segment, int position) {
        continuation.a(segment, position);
    }
}
