/*
 * Adapts a Kotlin Function1 to an RxJava Function so it can be passed to map; apply returns
 * whatever the wrapped function returns.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class OrderTopUpStateFunction implements Function {
    public final Function1 mapper;

    public OrderTopUpStateFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.invoke(obj);
    }
}
