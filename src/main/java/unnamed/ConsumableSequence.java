/*
 * Wraps a sequence so that it can be iterated only once, enforced by clearing the held reference
 * on the first iterator call.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class ConsumableSequence<T> implements Sequence<T> {

    public final AtomicReference<Sequence<T>> source;

    public ConsumableSequence(Sequence<? extends T> sequence) {
        this.source = new AtomicReference<>((Sequence<T>) sequence);
    }

    @Override
    public final Iterator<T> iterator() {
        // getAndSet(null) is atomic, so among concurrent callers exactly one receives the source.
        // Every later call reaches throwIllegalState.
        Sequence<T> sequence = this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        ParameterJsonAdapter.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
