/*
 * Adapts a Kotlin one-argument function to RxJava's Function: apply hands its argument to
 * function.invoke and returns that result unchanged.
 */
package app.metro.digital.leto.metro_android.general.view_model;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BaseViewModelMapper implements Function {

    public final Function1 function;


    public BaseViewModelMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
