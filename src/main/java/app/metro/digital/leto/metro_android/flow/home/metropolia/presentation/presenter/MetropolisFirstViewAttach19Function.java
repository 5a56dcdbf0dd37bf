/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction: apply passes both values through
 * unchanged and casts the function's result to AddItem, so a result of any other type fails with
 * ClassCastException.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

import unnamed.AddItem;

public final class MetropolisFirstViewAttach19Function implements BiFunction {
    public final Function2 function;

    public MetropolisFirstViewAttach19Function(Function2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        return (AddItem) this.function.invoke(first, second);
    }
}
