/*
 * Composable content lambda that renders one of three sections chosen by caseId: an address card,
 * an order receiving info section or a product info block. The two captured objects supply the
 * displayed data and the action handlers, while the three invoke arguments are a scope value, the
 * Composer and an integer of flags. Each branch draws its content only when composer.n, given bits
 * taken from those flags, returns true, and otherwise calls skipToGroupEnd; every branch returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;

public final class ComposeContentLambda11 implements Function3 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ComposeContentLambda11(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier.Companion companion = Modifier.Companion;
        switch (this.caseId) {
            case 0: {
                CustomerRef addressItem = (CustomerRef) this.first;
                AddressCardActions actions = (AddressCardActions) this.second;
                ImageAnimationSpec imageAnimationSpec = (ImageAnimationSpec) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // (intValue & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear:
                // flags 16 give false, while 17 or 0 give true; this and the low bit go to
                // composer.n, whose result picks drawing or skipping.
                if (composer.n(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier fullWidth = o.b(companion, 1.0F);
                    SectionSpacerKt.SectionSpacer(composer);
                    Modifier padded = PaddingKt.h(fullWidth, 16.0F, 0.0F, 2);
                    String label = addressItem.label;
                    AddressCardKt.AddressCard(padded, addressItem.address, label, actions.onSelect, false, 0L, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OrderDetailsUiState.OrderReceivingInfo orderReceivingInfo = (OrderDetailsUiState.OrderReceivingInfo) this.first;
                OrderDetailsActions actions2 = (OrderDetailsActions) this.second;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.n(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    OrderReceivingInfoKt.OrderReceivingInfoSection(null, orderReceivingInfo, actions2.onEvent, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any caseId other than 0 or 1 renders the product info block, so first must then be a
            // ProductDetailsUiState.
            default: {
                ProductDetailsUiState state = (ProductDetailsUiState) this.first;
                ProductDetailsActions actions3 = (ProductDetailsActions) this.second;
                ImageAnimationSpec imageAnimationSpec2 = (ImageAnimationSpec) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.n(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    ProductInfoBlockKt.ProductInfoBlock(state.infoBlock, actions3.onInfoAction, PaddingKt.h(companion, 16.0F, 0.0F, 2), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
