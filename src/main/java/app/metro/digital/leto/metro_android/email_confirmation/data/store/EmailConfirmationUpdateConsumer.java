package app.metro.digital.leto.metro_android.email_confirmation.data.store;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin callback to an RxJava Consumer. accept invokes the callback directly.
 */
public final class EmailConfirmationUpdateConsumer implements Consumer {
    public final Function1 callback;

    public EmailConfirmationUpdateConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        callback.invoke(o);
    }
}
