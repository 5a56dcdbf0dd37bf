/*
 * Coroutine context element that carries a scale factor backed by a Compose float state.
 * scaleFactorState starts at 1.0f, and getScaleFactor reads its current value. plus, minusKey and
 * get use the standard Element defaults. fold applies the operation exactly once, to this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScaleFactorContext implements ScaleFactorElement {
    public final FloatState scaleFactorState = androidx.compose.runtime.k.a(1.0f);

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return this.scaleFactorState.getFloatValue();
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // A single element folds by calling the operation once, with initial as the accumulator.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
