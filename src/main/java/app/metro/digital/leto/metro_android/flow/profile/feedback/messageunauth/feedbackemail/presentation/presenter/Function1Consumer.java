/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so accept hands each item to function.invoke
 * and discards whatever it returns.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer implements Consumer {

    public final Function1 function;

    public Function1Consumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        function.invoke(t);
    }
}
