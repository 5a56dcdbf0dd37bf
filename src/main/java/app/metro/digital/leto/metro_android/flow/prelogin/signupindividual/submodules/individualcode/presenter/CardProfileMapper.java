/*
 * Lets a Kotlin Function1 act as an RxJava mapping Function. apply passes the input to invoke and
 * returns the result as R after casting it to CardholderResult.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.CardholderResult;

public final class CardProfileMapper<T, R> implements Function<T, R> {
    public final Function1 callback;

    public CardProfileMapper(Function1 function1) {
        this.callback = function1;
    }

    /**
     * A result of any other type fails here with ClassCastException. A null result passes both
     * casts and is returned as is.
     */
    @Override // io.reactivex.functions.Function
    public final R apply(T t) {
        // The callback must return a CardholderResult.
        return (R) (CardholderResult) this.callback.invoke(t);
    }
}
