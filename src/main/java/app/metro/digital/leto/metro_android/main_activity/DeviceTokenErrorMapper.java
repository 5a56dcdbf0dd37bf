/*
 * Adapts a Kotlin one-argument function to an RxJava Function and casts each result to y87; a
 * result of another type throws ClassCastException.
 */
package app.metro.digital.leto.metro_android.main_activity;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.y87;

public final class DeviceTokenErrorMapper implements Function {

    public final Function1 mapper;

    public DeviceTokenErrorMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object p0) {
        return (y87) mapper.invoke(p0);
    }
}
