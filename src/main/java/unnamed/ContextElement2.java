/*
 * A coroutine context element that is also its own key, so one class supplies both the element and
 * the key used to find it. plus, minusKey and get use the standard Element defaults, and fold
 * applies the operation to this element alone.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements CoroutineContext.Element, CoroutineContext.Key<ContextElement2> {
    /**
     * Shared instance returned by getKey; each instance reports this same key, so any instance is
     * found under KEY.
     */
    public static final ContextElement2 KEY = new ContextElement2();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key<ContextElement2> getKey() {
        return KEY;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Applies the operation once, since a single element holds nothing else to fold over.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
