package app.metro.digital.leto.metro_android.account.creditcards.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FocusedCreditCardMapper implements Function {
    public final Function1 mapper;

    public FocusedCreditCardMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The mapper is invoked directly; its result is returned as CreditCardBonuses after a null
        // check on input.
        obj.getClass();
        return (CreditCardBonuses) this.mapper.invoke(obj);
    }
}
