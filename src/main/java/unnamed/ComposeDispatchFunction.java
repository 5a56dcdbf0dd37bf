/*
 * Re-invokes one of two composables from a stored pair of arguments and a flags value, in the
 * shape of a Compose restart lambda taking a Composer and an Integer. caseIndex 0 calls
 * CheckoutB2bSections; any other index calls CustomerTypesList.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchFunction implements Function2 {
    public final Object first;
    public final Object second;
    public final int flags;
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                B2bCustomer b2bCustomer = (B2bCustomer) this.first;
                CheckoutActions.B2bActions b2bActions = (CheckoutActions.B2bActions) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CheckoutActions.B2bActions b2bActions2 = b2bActions;
                // The incoming Integer is only null-checked. The stored flags, with bit 1 set, go
                // through updateChangedFlags; for example, flags 6 becomes 7 before updating.
                CheckoutB2bSectionsKt.CheckoutB2bSections(b2bCustomer, b2bActions2, composer, NumberUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.c cVar = (androidx.compose.ui.c) this.first;
                ProductsPrices productsPrices = (ProductsPrices) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductsPrices productsPrices2 = productsPrices;
                CustomerTypesListKt.CustomerTypesList(cVar, productsPrices2, composer2, NumberUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters come flags first, then caseIndex, then the two composable arguments.
     */
    public ComposeDispatchFunction(int flags, int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
