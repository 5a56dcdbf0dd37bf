package app.metro.digital.leto.metro_android.account.creditcards.data;

import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ActiveCardQrMapper implements Function {
    public final Function1 mapper;

    public ActiveCardQrMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        obj.getClass();
        // Turns each active-card value into a CardQR; the function must return one, and null
        // input throws NullPointerException.
        return (CardQR) this.mapper.invoke(obj);
    }
}
