/*
 * Rx Function adapter that hands each input to a Kotlin function and returns the result as a
 * CompletableSource.
 */
package app.metro.digital.leto.metro_android.splash.presentation;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SplashCompletableMapper implements Function {
    public final Function1 mapper;

    public SplashCompletableMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        // A null input throws NullPointerException here, and a result that is not a
        // CompletableSource fails the cast.
        p0.getClass();
        return (CompletableSource) this.mapper.invoke(p0);
    }
}
