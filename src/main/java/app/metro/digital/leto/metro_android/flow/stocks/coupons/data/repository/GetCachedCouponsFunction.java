package app.metro.digital.leto.metro_android.flow.stocks.coupons.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

/**
 * Adapts the getCachedCoupons lambda to an RxJava Function. A null input throws
 * NullPointerException, and any other transform type throws ClassCastException.
 */
public final class GetCachedCouponsFunction implements Function {
    public final Function1 transform;

    public GetCachedCouponsFunction(Function1 transform) {
        this.transform = transform;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        p0.getClass();
        return (Publisher) ((CouponsRepositoryImpl$getCachedCoupons$2) this.transform).invoke(p0);
    }
}
