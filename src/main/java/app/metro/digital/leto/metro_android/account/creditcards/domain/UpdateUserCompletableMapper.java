/*
 * Lets an RxJava flat-map run a Kotlin function: apply rejects a null argument through getClass,
 * and a non-null handler result that is not a CompletableSource fails with ClassCastException.
 */
package app.metro.digital.leto.metro_android.account.creditcards.domain;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a CreditCardInteractor$updateUser$2 handler to RxJava's Function. The handler is invoked
 * directly.
 */
public final class UpdateUserCompletableMapper implements Function {
    public final Function1 handler;

    public UpdateUserCompletableMapper(Function1 handler1) {
        this.handler = handler1;
    }

    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return (CompletableSource) handler.invoke(obj);
    }
}
