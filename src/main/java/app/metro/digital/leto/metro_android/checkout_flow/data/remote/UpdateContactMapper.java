/*
 * Wraps a Kotlin Function1 as an RxJava Function: apply forwards its argument and casts the
 * returned value to MetroContactInput, throwing ClassCastException for any other type.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.MetroContactInput;

public final class UpdateContactMapper implements Function {
    public final Function1 function;

    public UpdateContactMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (MetroContactInput) this.function.invoke(p0);
    }
}
