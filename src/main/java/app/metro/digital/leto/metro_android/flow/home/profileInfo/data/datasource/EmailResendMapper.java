/*
 * Adapts a Kotlin one-argument function into an RxJava Function, so a Single can pass each value
 * through it and cast the result to EmailResend.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.data.datasource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.EmailResend;

public final class EmailResendMapper implements Function {
    public final Function1 function;

    public EmailResendMapper(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // A null value throws NullPointerException here, before the function is called.
        obj.getClass();
        return (EmailResend) this.function.invoke(obj);
    }
}
