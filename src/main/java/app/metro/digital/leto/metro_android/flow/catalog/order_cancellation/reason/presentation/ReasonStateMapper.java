package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import unnamed.OrderCancellationReasonUiState;

/**
 * Adapts the presenter's Kotlin lambda to an RxJava Function. The lambda is invoked directly.
 */
public final class ReasonStateMapper implements Function {
    public final Function1 function;

    public ReasonStateMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (OrderCancellationReasonUiState) this.function.invoke(p0);
    }
}
