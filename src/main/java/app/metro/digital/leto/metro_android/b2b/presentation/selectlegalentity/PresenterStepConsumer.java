/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer. accept passes each item straight to
 * the function and ignores what it returns.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PresenterStepConsumer implements Consumer {
    public final Function1 function;

    public PresenterStepConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        function.invoke(o);
    }
};
