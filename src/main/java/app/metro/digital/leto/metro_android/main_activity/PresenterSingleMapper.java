/*
 * Adapts a Kotlin one-argument function to an RxJava Function whose results are cast to
 * SingleSource; a result of another type throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.main_activity;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PresenterSingleMapper implements Function {

    public final Function1 mapper;

    public PresenterSingleMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (SingleSource) mapper.invoke(p0);
    }
}
