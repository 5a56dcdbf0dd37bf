/*
 * Adapts a Kotlin Function1 to RxJava's Function so that a mapper can be applied inside a reactive
 * stream.
 */
package app.metro.digital.leto.metro_android.alcoguru.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.AlcoguruCardholderStatus;

public final class CardholderStatusFunction implements Function {
    public final Function1 mapper;

    public CardholderStatusFunction(Function1 function1) {
        this.mapper = function1;
    }

    /**
     * The cast throws ClassCastException if the mapper returns anything other than an
     * AlcoguruCardholderStatus.
     */
    @Override
    public final Object apply(Object p0) {
        // The mapper is invoked directly.
        return (AlcoguruCardholderStatus) this.mapper.invoke(p0);
    }
}
