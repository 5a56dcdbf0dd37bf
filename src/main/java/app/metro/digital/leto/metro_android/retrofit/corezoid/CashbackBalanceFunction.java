/*
 * Maps a getCashbackBalance response to the bonus count that the stored mapper produces.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin mapper to an Rx function.
public final class CashbackBalanceFunction implements Function {
    public final Function1 mapper;

    public CashbackBalanceFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // The mapper's int comes back boxed, so this Integer cast only checks the type.
        return (Integer) this.mapper.invoke(response);
    }
}
