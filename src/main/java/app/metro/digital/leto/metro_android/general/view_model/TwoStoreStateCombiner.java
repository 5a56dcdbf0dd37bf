/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction: apply passes first and second, in
 * that order, to function.invoke and returns its result.
 */
package app.metro.digital.leto.metro_android.general.view_model;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class TwoStoreStateCombiner implements BiFunction {

    public final Function2 function;


    public TwoStoreStateCombiner(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return this.function.invoke(first, second);
    }
}
