/*
 * Wraps a Kotlin Function1 as an RxJava Function. apply invokes it and casts the result to
 * UpdateContactResponse, throwing ClassCastException for any other non-null type.
 */
package app.metro.digital.leto.metro_android.new_basket.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.UpdateContactResponse;

public final class UpdateContactFunction implements Function {
    public final Function1 function;

    public UpdateContactFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return (UpdateContactResponse) this.function.invoke(obj);
    }
}
