/*
 * Lets RxJava deliver FAQ results to a Kotlin one-argument function: accept passes the result
 * unchanged, drops the callback's return value and lets its exceptions propagate.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each result to the callback.
 */
public final class FaqsResultConsumer implements Consumer {

    public final Function1 callback;

    public FaqsResultConsumer(Function1 value) {
        this.callback = value;
    }

    @Override
    public final void accept(Object p0) {

        callback.invoke(p0);
    }
}
