/*
 * Function2 that renders one of two promo composables with a stored modifier and text. The
 * constructor overload decides which: modifier-first selects kind 0, which calls AppliedPromoCode,
 * and text-first selects kind 1, which calls PromoInfoText.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda2 implements Function2 {
    public final String text;
    public final androidx.compose.ui.c modifier;
    public final int kind;

    public ComposeSlotLambda2(androidx.compose.ui.c modifier, String text, int i) {
        // Kind is fixed by which overload is called; the trailing int does not affect the kind.
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
    }

    public ComposeSlotLambda2(String text, androidx.compose.ui.c modifier, int i) {
        // The text-first overload selects the PromoInfoText branch.
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only null-checked. A fixed value passed through
                // NumberUtils.toInt is forwarded instead.
                PromoCodeComposables.AppliedPromoCode(NumberUtils.toInt(1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                Integer num = (Integer) changedArg;
                num.getClass();
                // Same pattern as kind 0, but with a different fixed value and a different
                // composable.
                PromoInfoComposables.PromoInfoText(NumberUtils.toInt(49), composer2, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }
}
