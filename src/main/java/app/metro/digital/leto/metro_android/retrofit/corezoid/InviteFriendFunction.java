/*
 * Used by inviteFriend to cast the stored mapper's output to InviteFriendResult.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.InviteFriendResult;

// Adapts a Kotlin mapper to an Rx function.
public final class InviteFriendFunction implements Function {
    public final Function1 mapper;

    public InviteFriendFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // Any other type throws ClassCastException inside the stream, while a null result passes
        // the cast.
        return (InviteFriendResult) this.mapper.invoke(response);
    }
}
