/*
 * Adapts a Kotlin Function1 to an RxJava Function. apply fails fast on a null input through
 * getClass, calls the mapper and casts its result, so any other result type throws
 * ClassCastException.
 */
package app.metro.digital.leto.metro_android.email_confirmation.presentation;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EmailConfirmationCompletableMapper implements Function {
    public final Function1 mapper;

    public EmailConfirmationCompletableMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        o.getClass();
        // The mapper must return a CompletableSource.
        return (CompletableSource) mapper.invoke(o);
    }
}
