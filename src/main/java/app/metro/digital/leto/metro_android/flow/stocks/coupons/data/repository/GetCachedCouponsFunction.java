package app.metro.digital.leto.metro_android.flow.stocks.coupons.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

/**
 * Adapts the getCachedCoupons lambda to an RxJava Function. A null input throws
 * NullPointerException; otherwise the transform is invoked directly.
 */
public final class GetCachedCouponsFunction implements Function {
    public final Function1 transform;

    public GetCachedCouponsFunction(Function1 transform) {
        this.transform = transform;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        p0.getClass();
        return (Publisher) this.transform.invoke(p0);
    }
}
