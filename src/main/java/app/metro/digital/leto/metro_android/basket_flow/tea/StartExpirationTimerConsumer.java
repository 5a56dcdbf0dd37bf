/*
 * Adapts a Kotlin function to an RxJava Consumer. BasketCommandDispatcher uses it as the
 * doOnSubscribe callback that adds the expiration timer's Disposable to pendingCommands.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class StartExpirationTimerConsumer implements Consumer {
    public final Function1 function;

    public StartExpirationTimerConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object o) {
        function.invoke(o);
    }
};
