/*
 * Pairs a mutable state with a coroutine context. Each read and write goes straight to the wrapped
 * state, and the context is only stored and returned. Nothing is cached here, so a read always
 * returns the delegate's current value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextualStateHolder<T> implements ScopedState<T>, MutableBooleanState<T> {
    public final CoroutineContext coroutineContext;
    public final MutableBooleanState<T> delegate;

    public ContextualStateHolder(MutableBooleanState<T> mutableBooleanState, CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
        this.delegate = mutableBooleanState;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final T getValue() {
        return delegate.getValue();
    }

    @Override
    public final void setValue(T value) {
        delegate.setValue(value);
    }
}
