/*
 * A composable lambda that keeps three captured values and a kind tag. When invoked with a
 * Composer, it forwards those values to one of four composable functions. The constructors fill
 * first, second and third in different orders, so each case in invoke casts the slots back to
 * match the constructor that set that kind. The incoming Integer is unboxed but ignored, and each
 * case passes a fixed value through NumberUtils.updateFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodsKt;
import app.metro.digital.leto.metro_android.product_stocks.presentation.ui.ProductStocksBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form: obj goes to second, obj2 to third and obj3 to first, and `i` is dropped. For
     * kind 0 the slots hold the NavBar, Handler and Modifier. Any kind other than 0 to 2 holds the
     * bottom sheet, its state and a Function2.
     */
    public ComposableLambdaAdapter(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    /**
     * Sets kind 2: the text goes to second, the modifier to first and the callback to third; the
     * trailing int is not kept.
     */
    public ComposableLambdaAdapter(String str, Modifier modifier, Function1 function1, int i) {
        this.kind = 2;
        this.second = str;
        this.first = modifier;
        this.third = function1;
    }

    public ComposableLambdaAdapter(Modifier modifier, PaymentMethods paymentMethods, PaymentMethodsActions paymentMethodsActions, int i) {
        this.kind = 1;
        this.first = modifier;
        this.second = paymentMethods;
        this.third = paymentMethodsActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object param1, Object param2) {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.third;
        Object obj3 = this.second;
        // Below, obj is `first`, obj2 is `third` and obj3 is `second`, so each case's cast order
        // follows the constructor mapping rather than the field order.
        switch (i) {
            case 0:
                Composer composer = (Composer) param1;
                ((Integer) param2).intValue();
                CartSummarySectionKt.CartSummarySection((BasketUiState.NavBar) obj3, (CartSummaryCallbacks.Handler) obj2, (Modifier) obj, composer, NumberUtils.updateFlags(385));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) param1;
                ((Integer) param2).intValue();
                PaymentMethodsKt.PaymentMethodsContent((Modifier) obj, (PaymentMethods) obj3, (PaymentMethodsActions) obj2, composer2, NumberUtils.updateFlags(7));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) param1;
                ((Integer) param2).intValue();
                DescriptionSectionKt.DescriptionSection((String) obj3, (Modifier) obj, (Function1) obj2, composer3, NumberUtils.updateFlags(49));
                return Unit.INSTANCE;
            // Reached by every kind except 0, 1 and 2; calls Content on the bottom sheet held in
            // `second`, passing the lambda stored in `first`.
            default:
                ((ProductStocksBottomSheet) obj3).Content((ProductStocksUiState) obj2, (Function2) obj, (Composer) param1, NumberUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }
}
