/*
 * Compose content lambda with one stored value; kind picks the body. Kind 0 draws an order details
 * section from the content's model. Any other kind draws the product details footer section when
 * the stepper state carries a bmpl state.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsFooterUiKt;

import kotlin.Unit;

public final class StatefulComposable implements Function3 {
    public final int kind;
    public final Object data;

    public StatefulComposable(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int i = this.kind;
        Object value = this.data;
        switch (i) {
            case 0:
                OrderDetailsUiState.Content content = (OrderDetailsUiState.Content) value;
                LayoutScope layoutScope = (LayoutScope) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changed).intValue();
                layoutScope.getClass();
                // The section is drawn only when n returns true. The second argument is false
                // exactly when the flags' 0x11 bits equal 16, as with flags 16, and true for flags
                // 17.
                if (composer.n(intValue & 1, (intValue & 0x11) != 16)) {
                    OrderDetailsSections.Section(null, content.model, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                FooterUiState.ProductCountStepper productCountStepper = (FooterUiState.ProductCountStepper) value;
                ContentScope contentScope = (ContentScope) scope;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                contentScope.getClass();
                FooterUiState.ProductDetailsBmpl productDetailsBmpl = productCountStepper.bmplState;
                // Both branches call K with keys one apart, so the null and non-null cases get
                // different keys; only the non-null branch draws the section.
                if (productDetailsBmpl == null) {
                    composer2.K(-1881256805);
                } else {
                    composer2.K(-1881256804);
                    ProductDetailsFooterUiKt.DetailsSection(productDetailsBmpl, null, composer2, 0);
                }
                // E follows either K call, so it must stay after the if and else.
                composer2.E();
                return Unit.INSTANCE;
        }
    }
}
