/*
 * A Compose content lambda that draws one element with the stored modifier and returns Unit: flags
 * 0 draws PromoPlaceholderText, and every other value draws QuestionIcon.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
    public final int flags;

    public final androidx.compose.ui.c modifier;

    public ComposableAdapter(androidx.compose.ui.c modifier, int changed, int kind) {
        this.flags = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.flags) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                androidx.compose.ui.c modifier = this.modifier;
                // The changed flags are always computed from the constant 1, so every invocation
                // passes the same value whoever calls it.
                int changed = NumberUtils.updateChangedFlags(1);
                PromoCodeComposables.PromoPlaceholderText(modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                break;
            }
        }
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        androidx.compose.ui.c modifier = this.modifier;
        int changed = NumberUtils.updateChangedFlags(1);
        CheckoutPriceSectionKt.QuestionIcon(modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
