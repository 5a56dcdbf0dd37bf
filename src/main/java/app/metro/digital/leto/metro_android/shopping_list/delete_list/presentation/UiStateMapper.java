/*
 * Adapts a Kotlin Function1 into an RxJava Function and casts each result to ViewState3, so a
 * mapping lambda can be handed to an operator such as map.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ViewState3;

public final class UiStateMapper implements Function {
    public final Function1 function;

    public UiStateMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return (ViewState3) this.function.invoke(obj);
    }
}
