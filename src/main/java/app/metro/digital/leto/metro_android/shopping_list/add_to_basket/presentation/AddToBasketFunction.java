package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.AddToBasketUiState;

/**
 * Rx adapter for the Kotlin mapper. apply invokes the mapper directly; the result must be an
 * AddToBasketUiState.
 */
public final class AddToBasketFunction implements Function {
    public final Function1 mapper;

    public AddToBasketFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (AddToBasketUiState) this.mapper.invoke(p0);
    }
}
