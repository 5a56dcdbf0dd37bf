/*
 * Lets Compose run the checkout content renderer again when it restarts this composition group.
 * The modifier, delivery option and address actions are captured at construction. Each invoke
 * casts its first argument to a Composer and passes the captured values to CheckoutContent.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutContentRestartLambda implements Function2 {
    final androidx.compose.ui.c $modifier;
    final DeliveryOption $callbacks;
    final CheckoutActions.AddressActions $config;

    public CheckoutContentRestartLambda(androidx.compose.ui.c modifier, DeliveryOption deliveryOption, CheckoutActions.AddressActions addressActions, int i) {
        this.$modifier = modifier;
        this.$callbacks = deliveryOption;
        this.$config = addressActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed to render come from NumberUtils.toFlags(1), not from the
        // integer Compose passes as the second argument.
        int iUpdateChangedFlags = NumberUtils.toFlags(1);
        androidx.compose.ui.c modifier = this.$modifier;
        DeliveryOption deliveryOption = this.$callbacks;
        CheckoutActions.AddressActions addressActions = this.$config;
        CheckoutContent.render(modifier, deliveryOption, addressActions, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
