/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply calls the wrapped function and casts its
 * result to DeactivateCardResult, which throws ClassCastException for any other type.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.DeactivateCardResult;

public final class DeactivateCardMapper implements Function {
    public final Function1 function;

    public DeactivateCardMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (DeactivateCardResult) this.function.invoke(p0);
    }
}
