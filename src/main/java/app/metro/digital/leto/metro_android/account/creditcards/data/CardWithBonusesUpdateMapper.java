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
        // Returns a SingleSource for flat-mapping; a function that returns anything
        // else throws ClassCastException on first apply.
        return (SingleSource) this.mapper.invoke(obj);
    }
}
