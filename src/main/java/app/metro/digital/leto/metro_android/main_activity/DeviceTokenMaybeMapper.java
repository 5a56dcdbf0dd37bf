/*
 * Adapts a Kotlin one-argument function to an RxJava Function whose results are cast to
 * MaybeSource, so a result of another type throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.main_activity;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class DeviceTokenMaybeMapper implements Function {

    public final Function1 mapper;

    public DeviceTokenMaybeMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (MaybeSource) mapper.invoke(p0);
    }
}
