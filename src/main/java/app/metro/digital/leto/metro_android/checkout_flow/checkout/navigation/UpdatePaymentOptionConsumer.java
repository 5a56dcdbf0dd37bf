/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so the UpdatePaymentOption branch can hand its
 * subscription Disposable to the payment container.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class UpdatePaymentOptionConsumer implements Consumer {
    public final Function1 handler;

    public UpdatePaymentOptionConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object disposable) {
        // Forwards the value unchanged and ignores the function's return value.
        this.handler.invoke(disposable);
    }

}
