/*
 * A coroutine context element that also serves as its own key, so get(INSTANCE) on a context finds
 * it. Folding hands only this element to the operation, and get, minusKey and plus use the Kotlin
 * library's default element behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element, CoroutineContext.Key<ContextElement> {

	public static final ContextElement INSTANCE = new ContextElement();

	@Override
	public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
		return operation.invoke(initial, this);
	}

	@Override
	public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
		return CoroutineContext.Element.DefaultImpls.get(this, key);
	}


	@Override
	public final CoroutineContext.Key<?> getKey() {
		// Returning the object itself ties key and element to the single shared instance.
		return this;
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
		return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		return CoroutineContext.Element.DefaultImpls.plus(this, context);
	}
}
