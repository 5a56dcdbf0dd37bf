/*
 * Adapts a Kotlin one-argument function to an RxJava Function. apply passes each value to the
 * wrapped transform and casts the result to BeginAuthorize.
 */
package app.metro.digital.leto.metro_android.payment.addcard.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.BeginAuthorize;

public final class PaymentBeginAuthorizeMapper implements Function {
    public final Function1 transform;

    public PaymentBeginAuthorizeMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object value) {
        // A ClassCastException is thrown here if the transform returns anything other than a
        // BeginAuthorize.
        return (BeginAuthorize) this.transform.invoke(value);
    }
}
