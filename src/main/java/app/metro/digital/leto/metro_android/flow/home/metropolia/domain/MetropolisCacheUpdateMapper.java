/*
 * Adapts a Kotlin one-argument function into an RxJava Function for flatMapCompletable: each
 * upstream value is passed to the wrapped function and its result is returned as a
 * CompletableSource.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Rx Function wrapper around the cacheBannersAndStickers function reference
public final class MetropolisCacheUpdateMapper implements Function {

    public final Function1 function;

    public MetropolisCacheUpdateMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        // Throws NullPointerException for a null value before the function runs.
        t.getClass();
        return (CompletableSource) function.invoke(t);
    }
}
