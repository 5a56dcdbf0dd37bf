/*
 * Holds the arguments of one call to ProductDetailsStateContent.content and repeats that call when
 * invoked with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsComposableLambda implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final ProductDetailsUiState.Content state;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Changed flags captured from the original call; invoke uses these rather than the int it is
     * passed.
     */
    public final int changed;

    public ProductDetailsComposableLambda(androidx.compose.ui.c modifier, ProductDetailsUiState.Content state, boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 1 is set before updateChangedFlags, so a captured value of 6 is passed on as 7.
        int flags = NumberUtils.updateChangedFlags(this.changed | 1);
        // Arguments go in the order content declares, with the composer and flags last.
        ProductDetailsStateContent.content(this.modifier, this.state, this.enabled, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
        return Unit.INSTANCE;
    }
}
