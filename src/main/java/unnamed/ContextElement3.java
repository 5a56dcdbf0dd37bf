/*
 * A coroutine context element whose instances all report the one static key, so adding any
 * instance to a context replaces whatever element already sits under that key. Lookup, combining
 * and removal use the standard default implementations, and folding visits just this single
 * element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement3 implements CoroutineContext.Element {
    /**
     * Every instance returns this same Key from getKey, so get and minusKey treat all instances as
     * one slot.
     */
    public static final Key key = new Key();

    public static final class Key implements CoroutineContext.Key<ContextElement3> {}


    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> elementKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, elementKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // As a single element, folding is one application of the operation to the initial value
        // and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> elementKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, elementKey);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }
}
