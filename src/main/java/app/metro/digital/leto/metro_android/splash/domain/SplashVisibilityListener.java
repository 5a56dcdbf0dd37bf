/*
 * Rx Consumer that forwards each value to a Kotlin function and discards what it returns, with no
 * null check on the input.
 */
package app.metro.digital.leto.metro_android.splash.domain;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SplashVisibilityListener implements Consumer {
    public final Function1 listener;

    public SplashVisibilityListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object input) {
        listener.invoke(input);
    }
}
