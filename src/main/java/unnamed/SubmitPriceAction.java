/*
 * Applies a manually typed value. It reads the text state, normalizes and parses it, then either
 * sends the number with the product info to the apply callback or restores the default text. Both
 * outcomes end editing.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SubmitPriceAction implements Function0 {
    public final BasketCounter $defaultPrice;
    public final ProductDetailsActions.ProductCountStepperActions $footerActions;
    public final FooterUiState.ProductCountStepper $footerState;
    public final MutableBooleanState $isEditing;
    public final MutableBooleanState $priceText;

    /**
     * The first state argument becomes $priceText and the second $isEditing, so callers must pass
     * them in that order.
     */
    public SubmitPriceAction(ProductDetailsActions.ProductCountStepperActions productCountStepperActions, FooterUiState.ProductCountStepper productCountStepper, BasketCounter basketCounter, MutableBooleanState mutableBooleanState, MutableBooleanState mutableBooleanState2) {
        this.$footerActions = productCountStepperActions;
        this.$footerState = productCountStepper;
        this.$defaultPrice = basketCounter;
        this.$priceText = mutableBooleanState;
        this.$isEditing = mutableBooleanState2;
    }

    @Override
    public final Object invoke() {
        MutableBooleanState mutableBooleanState = this.$priceText;
        // The stored value is read as a String; a null parse result sends control to the fallback
        // branch.
        Double parsed = kotlin.text.b.f(StringsKt.n0(MiscHelpers.normalizeDecimal((String) mutableBooleanState.getValue())).toString());
        MutableBooleanState mutableBooleanState2 = this.$isEditing;

        if (parsed != null) {
            // Editing is closed before the callback runs, so the callback already sees the editing
            // state as false.
            mutableBooleanState2.setValue(Boolean.FALSE);
            this.$footerActions.onManualInputApplyClick.invoke(parsed, this.$footerState.productInfo);
        } else {
            // An unparsable entry is replaced by $defaultPrice.quantity rather than kept.
            mutableBooleanState.setValue(this.$defaultPrice.quantity);
            mutableBooleanState2.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
