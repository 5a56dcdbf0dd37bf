/*
 * Adapts a Kotlin one-argument function to an RxJava Function. getActiveCreditCardFlowable uses it
 * to map each stored card value to CreditCardBonuses.
 */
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
        // Null input throws NullPointerException; the mapper is invoked directly.
        value.getClass();
        // The result is cast to CreditCardBonuses, so a mapper that returns another type fails
        // here with ClassCastException.
        return (CreditCardBonuses) mapper.invoke(value);
    }
}
