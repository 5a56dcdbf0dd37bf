/*
 * RxJava Function that hands each value to a Kotlin handler and returns the result as a Publisher;
 * null input throws from getClass, and a wrong result type throws from the cast.
 */
package app.metro.digital.leto.metro_android.address.presentation.edit.details;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class DetailsFavoriteFlowableMapper implements Function {
    public final Function1 handler;

    public DetailsFavoriteFlowableMapper(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (Publisher) this.handler.invoke(obj);
    }
}
