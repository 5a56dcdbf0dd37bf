package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Lets an RxJava Consumer call a Kotlin Function1. The cast in accept requires a
 * BringAFriendPresenter$inviteFriend$2 instance, or it throws ClassCastException.
 */
public final class InviteFriendConsumer implements Consumer {
    public final Function1 function;

    public InviteFriendConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p0) {
        ((BringAFriendPresenter$inviteFriend$2) this.function).invoke(p0);
    }
}
