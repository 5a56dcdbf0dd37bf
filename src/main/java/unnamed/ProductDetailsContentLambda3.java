/*
 * Captures the arguments of one ProductDetailsContent call so that invoking it with a Composer
 * makes the same call again. The second invoke argument is ignored, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductDetailsContentLambda3 implements Function2 {

    public final androidx.compose.ui.c modifier;
    public final ProductDetailsUiState.Content uiState;
    public final Function1 onAction;
    public final Function1 onOpen;
    public final int changed;

    public ProductDetailsContentLambda3(
            androidx.compose.ui.c modifier,
            ProductDetailsUiState.Content uiState,
            Function1 onAction,
            Function1 onOpen,
            int changed) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the captured flags before updateChangedFlags adjusts them, so a
        // captured value of 0 is passed in as 1.
        int changedFlags = NumberUtils.updateChangedFlags(this.changed | 1);
        ProductDetailsSections2.ProductDetailsContent(this.modifier, this.uiState, this.onAction, this.onOpen, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
