package app.metro.digital.leto.metro_android.alcoguru.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.AlcoguruCardholderStatus;

public final class CardholderStatusFunction implements Function {
    public final Function1 mapper;

    public CardholderStatusFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object p0) {
        // The cast accepts only an AlcoguruRemote$getAlcoguruCardholderStatus$1 mapper. Any other
        // Function1 throws ClassCastException on the first apply.
        return (AlcoguruCardholderStatus) ((AlcoguruRemote$getAlcoguruCardholderStatus$1) this.mapper).invoke(p0);
    }
}
