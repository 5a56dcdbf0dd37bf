/*
 * Pairs a scope owner with a coroutine context and exposes only that context as a
 * CoroutineContextProvider; the owner is stored but not read here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScopeWrapper implements CoroutineContextProvider {

    public final ScopeOwner owner;

    public final CoroutineContext context;

    public ContextScopeWrapper(ScopeOwner owner, CoroutineContext context) {
        this.owner = owner;
        this.context = context;
    }

    @Override // unnamed.CoroutineContextProvider
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
