/*
 * Compose runtime holder subclass that wraps each value given to a in a ProvidedValue bound to
 * this holder and to one fixed equality policy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CachedStateHolder<T> extends androidx.compose.runtime.l<T> {
    public final BiEquality<T> sourceState;

    public CachedStateHolder(Function0 function0) {
        super(function0);
        this.sourceState = ExceptionFactory.DEFAULT;
    }

    @Override
    public final ProvidedValue<T> a(T t) {
        // The third argument flags a null value, and it is computed from t itself.
        return new ProvidedValue<>(this, t, t == null, this.sourceState, true);
    }
}
