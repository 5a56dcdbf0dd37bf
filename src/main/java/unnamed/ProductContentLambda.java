/*
 * Recomposition callback that calls ProductAvailability again with the captured modifier, state
 * and three actions. It is invoked with a Composer and an Integer, and the integer is only checked
 * for null. The changed flags passed on are the captured value with bit 0 set, after processing by
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductContentLambda implements Function2 {

    public final androidx.compose.ui.c $modifier;
    public final Resource2 $state;
    public final Function0 $onErrorAction;
    public final Function0 $onInfoAction;
    public final Function0 $onSelectAction;
    /**
     * The low bit is always forced on before use, so for example a captured value of 6 is passed
     * to updateChangedFlags as 7.
     */
    public final int $$changedInvalid;

    public ProductContentLambda(
        androidx.compose.ui.c modifier, Resource2 resource2, Function0 function0, Function0 function02, Function0 function03, int i
    ) {
        this.$modifier = modifier;
        this.$state = resource2;
        this.$onErrorAction = function0;
        this.$onInfoAction = function02;
        this.$onSelectAction = function03;
        this.$$changedInvalid = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ProductAvailabilityKt.ProductAvailability(this.$modifier, this.$state, this.$onErrorAction, this.$onInfoAction, this.$onSelectAction, (Composer) obj, ComposerHelperKt.updateChangedFlags(this.$$changedInvalid | 1));
        return Unit.INSTANCE;
    }
}
