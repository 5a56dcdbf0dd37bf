/*
 * Shared stateless collector: emit discards every value and returns Unit.INSTANCE immediately,
 * never suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCollector implements ValueCollector<Object> {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object value, Continuation<? super Unit> cont) {
        return Unit.INSTANCE;
    }
}
