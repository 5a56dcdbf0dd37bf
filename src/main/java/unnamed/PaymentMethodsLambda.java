/*
 * Redraws the payment methods list by calling PaymentMethodsKt.PaymentMethodsList with the list
 * state, payment data and callbacks captured at construction, and with the Composer passed in as
 * p1.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodsLambda implements Function2 {
    public final PaymentMethodsActions callbacks;
    public final int changedFlags;
    public final LazyListState listState;
    public final PaymentMethods paymentState;

    public PaymentMethodsLambda(LazyListState lazyListState, PaymentMethods paymentMethods, PaymentMethodsActions paymentMethodsActions, int changed) {
        this.listState = lazyListState;
        this.paymentState = paymentMethods;
        this.callbacks = paymentMethodsActions;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is set before updateChangedFlags runs; for example, a captured value of 4
        // goes in as 5.
        int flags = NumberUtils.updateChangedFlags(this.changedFlags | 1);
        PaymentMethodsKt.PaymentMethodsList(this.listState, this.paymentState, this.callbacks, composer, flags);
        return Unit.INSTANCE;
    }
}
