/*
 * Maps a getCashbackHistory response to a CashbackHistoryState through the stored mapper.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.CashbackHistoryState;

// Adapts a Kotlin mapper to an Rx function.
public final class CashbackHistoryFunction implements Function {
    public final Function1 mapper;

    public CashbackHistoryFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object response) {
        // Any other result type throws ClassCastException inside the stream, while a null result
        // passes through.
        return (CashbackHistoryState) this.mapper.invoke(response);
    }
}
