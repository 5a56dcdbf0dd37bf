/*
 * Adapts a Kotlin one-argument function to an RxJava Function. apply hands each value to the
 * wrapped transform and casts the result to Disclaimer for stream mapping.
 */
package app.metro.digital.leto.metro_android.product_details.data.remote;

import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class DisclaimerMapper implements Function {
    public final Function1 transform;

    public DisclaimerMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final Object apply(Object value) {
        return (Disclaimer) this.transform.invoke(value);
    }
}
