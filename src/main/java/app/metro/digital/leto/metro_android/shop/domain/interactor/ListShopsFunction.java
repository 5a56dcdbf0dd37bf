package app.metro.digital.leto.metro_android.shop.domain.interactor;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rx adapter for the Kotlin mapper. apply invokes the mapper directly.
 */
public final class ListShopsFunction implements Function {
    public final Function1 mapper;

    public ListShopsFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (List) this.mapper.invoke(p0);
    }
}
