package app.metro.digital.leto.metro_android.account.creditcards.data;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CreditCardProfileUpdateMapper implements Function {
    public final Function1 mapper;

    public CreditCardProfileUpdateMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        obj.getClass();
        // Used as a flat-map function, so it must return a SingleSource.
        return (SingleSource) this.mapper.invoke(obj);
    }
}
