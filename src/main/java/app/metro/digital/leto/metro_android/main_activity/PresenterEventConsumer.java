/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer that calls it on each value and
 * drops its result.
 */
package app.metro.digital.leto.metro_android.main_activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PresenterEventConsumer implements Consumer {

    public final Function1 action;

    public PresenterEventConsumer(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object p0) {
        action.invoke(p0);
    }
}
