/*
 * Used by sendCardholder to cast the stored mapper's output to CardLinkState for each reply.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.CardLinkState;

// Adapts a Kotlin mapper to an Rx function.
public final class SendCardholderFunction implements Function {
    public final Function1 mapper;

    public SendCardholderFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // A mismatched type throws ClassCastException inside the stream, while null passes
        // through.
        return (CardLinkState) this.mapper.invoke(response);
    }
}
