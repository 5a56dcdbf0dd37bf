package app.metro.digital.leto.metro_android.orders_flow.data.data_source;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the Kotlin mapper to an RxJava Function: the server's reasons in, the domain's out.
 */
public final class CancelReasonsFunction implements Function {
    public final Function1 mapper;

    public CancelReasonsFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (List) this.mapper.invoke(obj);
    }
}
