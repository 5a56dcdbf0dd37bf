package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context element exposing a readable and writable untyped state value.
 */
public interface StatefulContext<S> extends CoroutineContext.Element {
    Object getState();

    void setState(Object state);
}
