package app.metro.digital.leto.metro_android.orders_flow.data.data_source;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.EditDeliveryTimeIntervalInfo;

/**
 * Adapts the Kotlin mapper to an RxJava Function. apply invokes the mapper directly.
 */
public final class CanEditDeliveryTimeIntervalFunction implements Function {
    public final Function1 mapper;

    public CanEditDeliveryTimeIntervalFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // A null item throws NullPointerException before the mapper runs.
        obj.getClass();
        return (EditDeliveryTimeIntervalInfo) this.mapper.invoke(obj);
    }
}
