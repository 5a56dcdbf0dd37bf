/*
 * Deferred composable call that stores a modifier and two arguments. When Compose invokes it with
 * a Composer and an int, it casts the arguments back, renders one composable chosen by kind and
 * returns Unit. Kind 0 draws a text pair from two strings, 1 an order footer and 2 order details;
 * any other kind draws the payment methods.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodsKt;
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda13 implements Function2 {
    public final int kind;
    public final androidx.compose.ui.c modifier;
    public final Object arg1;
    public final Object arg2;

    /**
     * The first int is ignored and id alone selects the branch. The two arguments must have the
     * types that branch casts to, or invoke throws ClassCastException.
     */
    public ComposeContentLambda13(int n, int id, androidx.compose.ui.c modifier, Object arg1, Object arg2) {
        this.kind = id;
        this.modifier = modifier;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind at 1, the order-footer branch; the trailing int is not stored.
     */
    public ComposeContentLambda13(OrderDetailsUiState.OrderFooterState orderFooterState, OrderDetailsActions.OrderDetailsFooterActions orderDetailsFooterActions, androidx.compose.ui.c modifier, int i) {
        this.kind = 1;
        this.arg1 = orderFooterState;
        this.arg2 = orderDetailsFooterActions;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                String arg1 = (String) this.arg1;
                String arg2 = (String) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
				// The incoming int is only null-checked. The value from
				// NumberUtils.changedFlags(1) is passed as the composable's changed flags instead.
				TextPairKt.TextPair(this.modifier, arg1, arg2, composer, NumberUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                OrderDetailsUiState.OrderFooterState state = (OrderDetailsUiState.OrderFooterState) this.arg1;
                OrderDetailsActions.OrderDetailsFooterActions footerActions = (OrderDetailsActions.OrderDetailsFooterActions) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                OrderDetailsButtonsKt.OrderFooter(state, footerActions, this.modifier, composer, NumberUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
				OrderDetailsUiState.Details args = (OrderDetailsUiState.Details) this.arg1;
                Function1 details = (Function1) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                OrderDetailsComposablesKt.OrderDetails(this.modifier, args, details, composer, NumberUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                OrderItem2 order = (OrderItem2) this.arg1;
                Function1 f2 = (Function1) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Reached for every kind other than 0, 1 and 2, so an unexpected id lands here and
                // fails on the OrderItem2 cast unless arg1 is one.
                PaymentMethodsKt.PaymentMethods(this.modifier, order, f2, composer, NumberUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
