/*
 * One Function3 class serving two composable bodies chosen by kind: kind 0 shows
 * CartItemComponents.DetailsSection for a basket section, and any other kind shows the promo code
 * row of checkout. The two stored arguments are cast differently in each branch, so whoever builds
 * it must pair kind with arguments of the matching types.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeLambda5 implements Function3 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ComposeLambda5(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int currentKind = this.kind;
        Object second = this.arg2;
        Object first = this.arg1;
        // arg1 and arg2 swap roles: in kind 0 arg1 is the BasketSectionState and arg2 the progress
        // bar info, otherwise arg1 is the CheckoutUiState and arg2 the promo code actions.
        switch (currentKind) {
            case 0:
                CardContentScope scope = (CardContentScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                scope.getClass();
                // Content is emitted only when the composer call on the low bit and the test
                // (flags & 17) != 16 returns true; otherwise composer.D() runs instead.
                if (composer.n(intValue & 1, (intValue & 17) != 16)) {
                    androidx.compose.ui.c fillMaxWidth = o.b(androidx.compose.ui.c.a.a, 1.0f);
                    BasketDimens.read(composer);
                    androidx.compose.ui.c padded = PaddingKt.h(fillMaxWidth, 16.0f, 0.0f, 2);
                    CartItemComponents.DetailsSection((BasketUiState.ProgressBarInfo) second, ((BasketSectionState) first).details, padded, composer, 0);
                    break;
                } else {
                    composer.D();
                    break;
                }
            default:
                CheckoutContentScope scope2 = (CheckoutContentScope) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                scope2.getClass();
                if (composer2.n(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Both click handlers come from the same PromoCodeActions object, and the
                    // second argument is passed as null.
                    PromoCodeComposables.PromoCodeRow(((CheckoutUiState) first).promoCode, null, ((CheckoutActions.PromoCodeActions) second).onPromoCodeClick, ((CheckoutActions.PromoCodeActions) second).onRemovePromoCodeClick, composer2, 0);
                    break;
                } else {
                    composer2.D();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
