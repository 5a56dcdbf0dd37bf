package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.AddToShoppingListUiState;

/**
 * Rx adapter for the Kotlin mapper. apply invokes the mapper directly,
 * and the result must be an AddToShoppingListUiState.
 */
public final class AddToShoppingListFunction implements Function {
    public final Function1 mapper;

    public AddToShoppingListFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (AddToShoppingListUiState) this.mapper.invoke(p0);
    }
}
