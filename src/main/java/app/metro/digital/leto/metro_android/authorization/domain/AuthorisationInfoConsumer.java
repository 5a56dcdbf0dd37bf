package app.metro.digital.leto.metro_android.authorization.domain;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AuthorisationInfoConsumer implements Consumer {
    public final Function1 handler;

    public AuthorisationInfoConsumer(Function1 function1) {
        this.handler = function1;
    }

    /**
     * Forwards each item to the handler. The cast fails if the handler is not an
     * AuthorisationInfoFetcher$1.
     */
    @Override
    public final void accept(Object obj) {
        ((AuthorisationInfoFetcher$1) handler).invoke(obj);
    }
}
