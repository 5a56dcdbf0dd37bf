package app.metro.digital.leto.metro_android.flow.stocks.coupons.data.repository;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the fetch-and-cache lambda to an RxJava Function. A null input throws
 * NullPointerException; otherwise the transform is invoked directly.
 */
public final class FetchAndCacheCouponsFunction implements Function {
    public final Function1 transform;

    public FetchAndCacheCouponsFunction(Function1 transform) {
        this.transform = transform;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        p0.getClass();
        return (List) this.transform.invoke(p0);
    }
}
