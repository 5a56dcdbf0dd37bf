/*
 * One Compose content lambda serving three screens, selected by kind. 0 draws
 * CheckoutPriceSectionKt.PriceSection, 1 draws AttributeFilters from the product details state,
 * and any other value draws a lazy list whose content comes from a ComposeLambda4 of kind 8. first
 * and second carry the data and callbacks for the selected branch and are cast to that branch's
 * types, so a kind that does not match its arguments fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubcategoriesUiHandler;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda8 implements Function3 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda8(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.ui.c.a modifier = androidx.compose.ui.c.a.a;
        // fallback is always false, so "? true : fallback" gives the same boolean as the plain
        // comparison used in branch 1.
        boolean fallback = false;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                DeliveryPrices deliveryPrices = (DeliveryPrices) first;
                Function0 function0 = (Function0) second;
                ComposableContent2 content = (ComposableContent2) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                content.getClass();
                // changed & 0x11 equals 16 only when bit 4 is set and bit 0 is clear. Example:
                // changed 16 gives false, while 0 or 17 gives true. That boolean and bit 0 go to
                // composer.n, which decides between drawing and composer.D.
                if (composer.n(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    CheckoutPriceSectionKt.PriceSection(o.b(modifier, 1.0F), deliveryPrices, function0, composer, 6, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProductDetailsUiState productDetailsUiState = (ProductDetailsUiState) first;
                ProductDetailsActions productDetailsActions = (ProductDetailsActions) second;
                ImageAnimationSpec spec = (ImageAnimationSpec) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                spec.getClass();
                if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                    AttributeFiltersKt.AttributeFilters(0, productDetailsUiState.attributeFilters, composer, null,
                            productDetailsActions.onAttributeFilterClick);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                CategoryScreenState state = (CategoryScreenState) first;
                SubcategoriesUiHandler handler = (SubcategoriesUiHandler) second;
                ComposableContent2 content = (ComposableContent2) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                content.getClass();
                if (composer.n(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    androidx.compose.ui.c fillModifier = o.b(modifier, 1.0F);
                    // Branch 2 builds spacing from 8.0F and widens the shared modifier with
                    // o.b(modifier, 1.0F), as branch 0 does.
                    androidx.compose.foundation.layout.b.g spacing = MultiTypeHelper.rememberSpacing(8.0F, composer);
                    // The non-short-circuit | makes both J calls run on every pass. A new
                    // ComposeLambda4 is created and stored with composer.o only when either J call
                    // reports true or the slot returned by composer.v equals Composer.a.a.
                    // Otherwise the stored instance is reused.
                    boolean changedInputs = composer.J(state) | composer.J(handler);
                    Object content2 = composer.v();
                    if (changedInputs || content2 == Composer.a.a) {
                        content2 = new ComposeLambda4(8, state, handler);
                        composer.o(content2);
                    }
                    androidx.compose.foundation.lazy.a.c(fillModifier, null, null, spacing, null, null, false, null,
                            (Function1) content2, composer, 6, 494);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
