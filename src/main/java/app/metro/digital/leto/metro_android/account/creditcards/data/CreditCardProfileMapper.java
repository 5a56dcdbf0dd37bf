package app.metro.digital.leto.metro_android.account.creditcards.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CreditCardProfileMapper implements Function {
    public final Function1 mapper;

    public CreditCardProfileMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        obj.getClass();
        // Input must be non-null; the function's result must be a CreditCardProfile, else ClassCastException.
        return (CreditCardProfile) this.mapper.invoke(obj);
    }
}
