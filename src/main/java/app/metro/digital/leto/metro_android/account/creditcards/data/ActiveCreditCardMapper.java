package app.metro.digital.leto.metro_android.account.creditcards.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ActiveCreditCardMapper implements Function {
    public final Function1 mapper;

    public ActiveCreditCardMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Rejects null with NullPointerException, then invokes the mapper directly; its result is
        // cast to CreditCardBonuses.
        obj.getClass();
        return (CreditCardBonuses) this.mapper.invoke(obj);
    }
}
