/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each accepted value to it and discarding
 * the function's result.
 */
package app.metro.digital.leto.metro_android.web_view.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AddressUpdatesConsumer implements Consumer {
    public final Function1 action;

    public AddressUpdatesConsumer(Function1 function1) {
        this.action = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.action.invoke(obj);
    }
}
