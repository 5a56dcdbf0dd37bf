/*
 * Adapts a Kotlin Function1 to an RxJava Function. apply returns the function's result cast to
 * SingleSource, and any other non-null result throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink.hru;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CategoryFilterFunction implements Function {
    public final Function1 function;

    public CategoryFilterFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return (SingleSource) this.function.invoke(obj);
    }
}
