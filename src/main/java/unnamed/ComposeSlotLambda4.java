/*
 * Holds three composable slot bodies in one class, chosen by switchId. Case 0 draws a
 * PromoRubBanner, case 1 draws a SelectableChip with the ic_ds_bar_code_24 drawable, and any other
 * id draws the text "Title". Each body receives its scope, the Composer and an int of flags,
 * null-checks the scope, and then either draws or calls the composer's D() depending on the n()
 * check.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeSlotLambda4 implements ComposableContent2 {
    /**
     * Picks the body in invoke and is fixed at construction, so one instance always renders the
     * same slot.
     */
    public final int switchId;

    public ComposeSlotLambda4(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        switch (this.switchId) {
            case 0:
                GridItemScope GridItemScope = (GridItemScope) obj;
                composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass() throws NullPointerException for a null scope before anything is
                // drawn.
                GridItemScope.getClass();
                // n() gets the low flag bit and whether bits 1 and 16 together equal exactly 16:
                // flags 16 give false as the second argument, while flags 0 or 17 give true.
                if (composer.n(intValue & 1, (intValue & 17) != 16)) {
                    androidx.compose.ui.c modifier = o.b(androidx.compose.ui.c.a.a, 1.0f);
                    ComposerHelper.read(composer);
                    PromoRubBannerKt.PromoRubBanner(PaddingKt.h(modifier, 16.0f, 0.0f, 2), composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                ModifierFactory ModifierFactory = (ModifierFactory) obj;
                composer = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ModifierFactory.getClass();
                if (composer.n(intValue2 & 1, (intValue2 & 17) != 16)) {
                    DeliveryUiUtils deliveryUiUtils = DeliveryUiUtils.INSTANCE;
                    Object remembered = composer.v();
                    // A new ProviderFactory(2) is built and passed to o() only when v() returns
                    // the Composer.a.a marker; otherwise the object from v() is reused as the
                    // chip's Function0 argument.
                    if (remembered == Composer.a.a) {
                        remembered = new ProviderFactory(2);
                        composer.o(remembered);
                    }
                    deliveryUiUtils.SelectableChip(www.metro.com.R.drawable.ic_ds_bar_code_24, null, (Function0) remembered, composer, 3456, 2);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                TitleSlotScope titleSlotScope = (TitleSlotScope) obj;
                composer = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                titleSlotScope.getClass();
                if (composer.n(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextKt.b("Title", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
        }
    }
}
