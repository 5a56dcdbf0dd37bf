/*
 * Composable lambda that, when invoked with a Composer, renders one of two pieces of UI chosen by
 * variant, passing on the stored modifier and the two stored objects.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {

    /**
     * 0 selects the recommended products row. Any other value selects the change shipping method
     * button, and first and second must hold the matching types or invoke throws
     * ClassCastException.
     */
    public final int variant;
    public final androidx.compose.ui.c modifier;
    public final Object first;
    public final Object second;

    public ComposeLambdaWrapper(int changed, int variant, androidx.compose.ui.c modifier, Object first, Object second) {
        this.variant = variant;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                ProductDetailsActions.RRProductsShelfActions actions = (ProductDetailsActions.RRProductsShelfActions) this.first;
                RecommendationUi.RecommendationRowUi row = (RecommendationUi.RecommendationRowUi) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The incoming changed value is only null-checked; both branches pass on
                // updateChangedFlags(1) instead.
                RecommendedProductsShelfKt.RecommendedProductsRow(NumberUtils.updateChangedFlags(1), actions, row, composer, this.modifier);
                return Unit.INSTANCE;
            }
            default: {
                BasketUiState.ProductListFooter footer = (BasketUiState.ProductListFooter) this.first;
                ShippingMethodUi.ButtonState buttonState = (ShippingMethodUi.ButtonState) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The argument order differs from variant 0: here the modifier comes first and the
                // flags last.
                BasketProductsListItems.ChangeShippingMethodButton(this.modifier, footer, buttonState, composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
