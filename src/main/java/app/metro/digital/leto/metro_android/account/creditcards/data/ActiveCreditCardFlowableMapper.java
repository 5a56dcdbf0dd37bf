package app.metro.digital.leto.metro_android.account.creditcards.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ActiveCreditCardFlowableMapper implements Function {
    public final Function1 mapper;

    public ActiveCreditCardFlowableMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        // Null input throws NullPointerException; the mapper must be a
        // CreditCardLocal$getActiveCreditCardFlowable$1 or the cast fails.
        value.getClass();
        return (CreditCardBonuses) ((CreditCardLocal$getActiveCreditCardFlowable$1) mapper).invoke(value);
    }
}
