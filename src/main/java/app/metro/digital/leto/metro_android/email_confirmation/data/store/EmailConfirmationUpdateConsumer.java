package app.metro.digital.leto.metro_android.email_confirmation.data.store;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin callback to an RxJava Consumer. accept only works when the callback is an
 * EmailConfirmationStore$requestUpdate$1; any other Function1 fails with ClassCastException.
 */
public final class EmailConfirmationUpdateConsumer implements Consumer {
    public final Function1 callback;

    public EmailConfirmationUpdateConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        ((EmailConfirmationStore$requestUpdate$1) callback).invoke(o);
    }
}
