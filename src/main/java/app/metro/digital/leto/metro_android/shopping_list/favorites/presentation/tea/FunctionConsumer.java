/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, as used by CommandTransformer's doOnSubscribe
 * hook. accept calls the function and discards its return value.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
