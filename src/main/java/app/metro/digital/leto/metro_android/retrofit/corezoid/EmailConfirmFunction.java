/*
 * Used by emailConfirm to turn each reply into EmailConfirmationInfo through the stored mapper.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.EmailConfirmationInfo;

// Adapts a Kotlin mapper to an Rx function.
public final class EmailConfirmFunction implements Function {
    public final Function1 mapper;

    public EmailConfirmFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // The cast adds only a type check, and a mismatch throws ClassCastException inside the
        // stream.
        return (EmailConfirmationInfo) this.mapper.invoke(response);
    }
}
