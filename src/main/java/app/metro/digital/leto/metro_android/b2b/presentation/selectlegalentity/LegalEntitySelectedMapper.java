/*
 * Lets a Kotlin one-argument function act as an RxJava Function whose result is a SingleSource. A
 * non-null result of any other type fails the cast with ClassCastException.
 */
package app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LegalEntitySelectedMapper implements Function {
    public final Function1 function;

    public LegalEntitySelectedMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return (SingleSource) function.invoke(o);
    }
};
