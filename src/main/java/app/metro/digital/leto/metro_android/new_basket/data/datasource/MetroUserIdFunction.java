/*
 * Wraps a Kotlin Function1 as an RxJava Function. apply forwards its argument and casts the result
 * to Optional, so any other non-null type throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.new_basket.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.core.optional.Optional;

public final class MetroUserIdFunction implements Function {
    public final Function1 function;

    public MetroUserIdFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return (Optional) this.function.invoke(obj);
    }
}
