package app.metro.digital.leto.metro_android.shop.data.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.core.optional.Optional;

/**
 * Rx adapter for the Kotlin mapper. apply invokes the mapper directly.
 */
public final class NearestShopFunction implements Function {
    public final Function1 mapper;

    public NearestShopFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (Optional) this.mapper.invoke(p0);
    }
}
