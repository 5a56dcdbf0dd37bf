package app.metro.digital.leto.metro_android.authorization.domain;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AuthorisationInfoConsumer implements Consumer {
    public final Function1 handler;

    public AuthorisationInfoConsumer(Function1 function1) {
        this.handler = function1;
    }

    /**
     * Forwards each item to the handler, which is invoked directly.
     */
    @Override
    public final void accept(Object obj) {
        handler.invoke(obj);
    }
}
