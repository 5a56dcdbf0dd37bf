package app.metro.digital.leto.metro_android.checkout_flow.data.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderStart;

public final class StartOrderMapper implements Function {
    public final Function1 function;

    public StartOrderMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        // Any result that is not CheckoutOrderStart throws ClassCastException here. A null result
        // passes through.
        return (CheckoutOrderStart) this.function.invoke(p0);
    }
}
