package app.metro.digital.leto.metro_android.product_notify_arrival.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ProductNotifyArrivalViewState;

/**
 * Adapts the presenter's state function for Rx map. The function is invoked directly.
 */
public final class ProductNotifyArrivalStateMapper implements Function {
    public final Function1 function;

    public ProductNotifyArrivalStateMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (ProductNotifyArrivalViewState) this.function.invoke(p0);
    }
}
