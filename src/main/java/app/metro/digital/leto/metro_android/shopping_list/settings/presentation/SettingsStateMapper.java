package app.metro.digital.leto.metro_android.shopping_list.settings.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ShoppingListSettingsUiState;

/**
 * Adapts the presenter's state mapper to an RxJava Function.
 */
public final class SettingsStateMapper implements Function {
    public final Function1 mapper;

    public SettingsStateMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The wrapped function's result is cast to the UI state type.
        return (ShoppingListSettingsUiState) this.mapper.invoke(obj);
    }
}
