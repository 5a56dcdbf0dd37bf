/*
 * Lets a Kotlin function act as an RxJava Function returning an Optional. In
 * BasketCommandDispatcher it wraps the handler's createContact for user updates, and a wrong
 * result type fails the cast.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.core.optional.Optional;

public final class UserUpdatesMapper implements Function {
    public final Function1 function;

    public UserUpdatesMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        return (Optional) function.invoke(o);
    }
};
