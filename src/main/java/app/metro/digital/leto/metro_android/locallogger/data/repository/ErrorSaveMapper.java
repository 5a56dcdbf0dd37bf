/*
 * Adapts a Kotlin one-argument function to an RxJava Function and casts each result to
 * CompletableSource; saveErrors uses it to turn each log entry into a save call.
 */
package app.metro.digital.leto.metro_android.locallogger.data.repository;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ErrorSaveMapper implements Function {

    public final Function1 function;

    public ErrorSaveMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply (Object p0) {
        return (CompletableSource) function.invoke(p0);
    }
}
