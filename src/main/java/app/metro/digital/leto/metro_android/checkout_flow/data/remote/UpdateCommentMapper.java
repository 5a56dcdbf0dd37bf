/*
 * Adapts a Kotlin Function1 to RxJava's Function interface: apply invokes the wrapped function and
 * casts its result to CheckoutComment, so any other result type throws ClassCastException and null
 * passes.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote;

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class UpdateCommentMapper implements Function {
    public final Function1 function;

    public UpdateCommentMapper(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        return (CheckoutComment) this.function.invoke(p0);
    }
}
