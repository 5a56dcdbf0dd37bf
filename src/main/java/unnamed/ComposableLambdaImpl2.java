/*
 * One Function3 class serves four composable bodies, chosen by caseIndex, each with two captured
 * values whose types depend on the case. invoke ignores its first argument and receives the
 * Composer and an int flags word. Depending on a check on those flags, each case either emits its
 * content or calls composer.D instead. The bodies are a basket top-up banner, a checkout address
 * card, an order-details product section and the "all" orders tab.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableLambdaImpl2 implements Function3 {
    /**
     * Values 0 to 2 pick specific bodies; any other value runs the orders-tab body.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public ComposableLambdaImpl2(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.c.a modifierCompanion = androidx.compose.ui.c.a.a;
        int i = this.caseIndex;
        Object obj4 = this.firstArg;
        Object obj5 = this.secondArg;
        switch (i) {
            case 0: {
                BasketUiState.OrderTopUp orderTopUp = (BasketUiState.OrderTopUp) obj4;
                BasketScreenModel basketScreenModel = (BasketScreenModel) obj5;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, flags 16 gives false, while 17 or 0 give true. Bit 0 is passed
                // separately as the first argument.
                if (composer.n(flags & 1, (flags & 17) != 16)) {
                    androidx.compose.ui.c fullWidth = o.b(modifierCompanion, 1.0f);
                    BasketLayoutKt.spacing(composer);
                    // The banner receives the top-up data together with the screen model's current
                    // state.
                    AddProductsBannerKt.AddProductsBanner(PaddingKt.h(fullWidth, 16.0f, 0.0f, 2), orderTopUp, basketScreenModel.state, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CustomerRef customerRef = (CustomerRef) obj4;
                final CheckoutActions.AddressActions addressActions = (CheckoutActions.AddressActions) obj5;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                if (composer2.n(flags2 & 1, (flags2 & 17) != 16)) {
                    androidx.compose.ui.c fullWidth = o.b(modifierCompanion, 1.0f);
                    String subtitle = customerRef.subtitle;
                    // The card gets the customer's title and subtitle and the shipping-method
                    // click handler; the remaining arguments are fixed values.
                    AddressCardKt.AddressCard(fullWidth, customerRef.title, subtitle, addressActions.onShippingMethodClick, false, 0L, composer2, 24582, 32);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                OrderDetailsUiState orderDetailsUiState = (OrderDetailsUiState) obj4;
                OrderDetailsActions orderDetailsActions = (OrderDetailsActions) obj5;
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                if (composer3.n(flags3 & 1, (flags3 & 17) != 16)) {
                    // A null UI state passes null products instead of failing.
                    OrderDetailsSectionKt.OrderDetailsSection(null, orderDetailsUiState != null ? orderDetailsUiState.products : null, orderDetailsActions.onProductPriceInfoAction, composer3, 0);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                OrdersTabType ordersTabType = (OrdersTabType) obj4;
                final Function1 function1 = (Function1) obj5;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                if (composer4.n(flags4 & 1, (flags4 & 17) != 16)) {
                    String title = StringResources.getString(composer4, www.metro.com.R.string.tab_all);
                    // The flag for this tab is true only when the current tab type is All.
                    boolean z3 = ordersTabType == OrdersTabType.All;
                    boolean changed = composer4.J(function1);
                    Object remembered = composer4.v();
                    // Reuse the remembered click callback unless the handler changed
                    if (changed || remembered == Composer.a.a) {
                        remembered = new SwitchingFunction(15, function1);
                        composer4.o(remembered);
                    }
                    // The title comes from the tab_all string resource.
                    OrdersTabs.tab(null, title, null, z3, false, (Function0) remembered, composer4, 0, 21);
                } else {
                    composer4.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
