package app.metro.digital.leto.metro_android.core.rx

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

object PartialViewStateKt {

    /**
     * Creates partial ViewState function [BiFunction] that updates only certain parts of ViewState depending on
     * type of partial ViewState.
     */
    fun <ViewState : Any> apply(): BiFunction<ViewState, Function<ViewState, ViewState>, ViewState> {
        // This matches the accumulator shape of scan: each partial function receives the previous
        // state and returns the next one.
        return BiFunction { previous, partialViewState -> partialViewState.apply(previous) }
    }
}
