package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Lets an RxJava Consumer call a Kotlin Function1. accept invokes the function directly.
 */
public final class InviteFriendConsumer implements Consumer {
    public final Function1 function;

    public InviteFriendConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }
}
