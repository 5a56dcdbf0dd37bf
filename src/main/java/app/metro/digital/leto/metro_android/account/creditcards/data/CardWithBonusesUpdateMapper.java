package app.metro.digital.leto.metro_android.account.creditcards.data;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CardWithBonusesUpdateMapper implements Function {
    public final Function1 mapper;

    public CardWithBonusesUpdateMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        obj.getClass();
        // Returns a SingleSource for flat-mapping; any function other than
        // CreditCardRepositoryImpl$updateCardWithBonuses$1 throws ClassCastException on first
        // apply.
        return (SingleSource) ((CreditCardRepositoryImpl$updateCardWithBonuses$1) this.mapper).invoke(obj);
    }
}
