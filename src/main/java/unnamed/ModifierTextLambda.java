/*
 * Composable body that draws a text with a stored c value. Variant 0 calls
 * CheckoutComposables.TextWithIcon, and any other variant calls
 * ListingItemComposables.TooltipMessage.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTextLambda implements Function2 {

    public final int variant;
    public final androidx.compose.ui.c modifier;
    public final String text;

    /**
     * Stores i as the variant and ignores the first int argument.
     */
    public ModifierTextLambda(int variant, int i, androidx.compose.ui.c modifier, String str) {
        this.variant = i;
        this.modifier = modifier;
        this.text = str;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (this.variant) {
            case 0:
                CheckoutComposables.TextWithIcon(ComposerHelperKt.changedFlags(1), composer, this.modifier, text);
                return Unit.INSTANCE;
            default:
                ListingItemComposables.TooltipMessage(ComposerHelperKt.changedFlags(1), composer, this.modifier, text);
                return Unit.INSTANCE;
        }
    }
}
