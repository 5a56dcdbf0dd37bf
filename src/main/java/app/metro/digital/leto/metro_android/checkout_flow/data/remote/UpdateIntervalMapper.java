/*
 * Lets a Kotlin Function1 act as an RxJava Function: apply invokes the wrapped function and casts
 * the result to CheckoutPaymentData, so a wrong result type throws ClassCastException while null
 * passes.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class UpdateIntervalMapper implements Function {
    public final Function1 function;

    public UpdateIntervalMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (CheckoutPaymentData) this.function.invoke(p0);
    }
}
