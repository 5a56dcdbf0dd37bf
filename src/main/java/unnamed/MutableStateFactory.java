/*
 * Passes its default-value factory to the superclass. a builds an rr8 from this instance and the
 * value, with a flag set when that value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MutableStateFactory<T> extends androidx.compose.runtime.l<T> {
    public MutableStateFactory(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final rr8<T> a(T value) {
        return new rr8<>(this, value, value == null, null, false);
    }
}
