/*
 * Used by sendReplaceNumberConfirmCode to cast the stored mapper's output to ConfirmNumberResult
 * for each reply.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.ConfirmNumberResult;

// Adapts a Kotlin mapper to an Rx function.
public final class ReplaceNumberConfirmCodeFunction implements Function {
    public final Function1 mapper;

    public ReplaceNumberConfirmCodeFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // A mismatched type throws ClassCastException inside the stream, while null passes
        // through.
        return (ConfirmNumberResult) this.mapper.invoke(response);
    }
}
