/*
 * Adapts a Kotlin function to an RxJava Function that getCreditCardsSingle uses to turn the DAO
 * result into a List. The result is cast to List without any check of its element types.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreditCardListMapper implements Function {
    public final Function1 mapper;

    public CreditCardListMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Null input throws NullPointerException before the mapper runs.
        obj.getClass();
        // The mapper is invoked directly.
        return (List) this.mapper.invoke(obj);
    }
}
