package app.metro.digital.leto.metro_android.orders_flow.data.data_source;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.EditDeliveryTimeIntervalsModel;

/**
 * Adapts the Kotlin mapper to an RxJava Function. apply invokes the mapper directly.
 */
public final class GetDeliveryIntervalsFunction implements Function {
    public final Function1 mapper;

    public GetDeliveryIntervalsFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (EditDeliveryTimeIntervalsModel) this.mapper.invoke(obj);
    }
}
