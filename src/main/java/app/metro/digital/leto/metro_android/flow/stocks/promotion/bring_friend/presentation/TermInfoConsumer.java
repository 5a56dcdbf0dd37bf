package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept invokes the function directly.
 */
public final class TermInfoConsumer implements Consumer {
    public final Function1 function;

    public TermInfoConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }
}
