/*
 * Lets RxJava deliver FAQ detail items to a Kotlin one-argument function: accept passes the item
 * unchanged, drops the callback's return value and lets its exceptions propagate.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each item to the callback.
 */
public final class FaqDetailConsumer implements Consumer {

    public final Function1 callback;

    public FaqDetailConsumer(Function1 value) {
        this.callback = value;
    }

    @Override
    public final void accept(Object p0) {

        callback.invoke(p0);
    }
}
