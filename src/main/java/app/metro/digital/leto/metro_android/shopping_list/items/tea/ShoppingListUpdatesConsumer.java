package app.metro.digital.leto.metro_android.shopping_list.items.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Passes the Disposable from doOnSubscribe to the handler lambda, which stores it in the runtime's
 * bag. The handler is invoked directly.
 */
public final class ShoppingListUpdatesConsumer implements Consumer {
    public final Function1 function;

    public ShoppingListUpdatesConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
