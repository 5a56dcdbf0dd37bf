/*
 * A single coroutine context element that holds a Kotlin continuation and is identified by the
 * shared key b, an instance of the empty nested class a. plus, minusKey and get delegate to the
 * standard Element default implementations, so a lookup by b returns this element and minusKey(b)
 * removes it.
 */
package androidx.room;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class p implements CoroutineContext.Element {
    public static final a b = new a();
    public final kotlin.coroutines.c a_4;

    public p(kotlin.coroutines.c continuation) {
        this.a_4 = continuation;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key<p> getKey() {
        return b;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function) {
        // fold visits only this element, because a lone element makes up the whole context.
        return function.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    public static final class a implements CoroutineContext.Key<p> {}
}
