/*
 * Three-argument composable lambda whose kind picks one of two bodies, with first and second
 * holding the values captured for that body. Kind 0 treats them as PaymentMethods and
 * PaymentMethodsActions and shows PaymentMethodsSection. Any other kind treats them as the
 * selected OrdersTabType and a change callback, and shows the online orders tab. In both bodies,
 * p1 is a ColumnScope, p2 the Composer and p3 an Integer of flags.
 */
package unnamed;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodsKt;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda4 implements ComposableContent2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContentLambda4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                PaymentMethods paymentMethods = (PaymentMethods) this.first;
                PaymentMethodsActions actions = (PaymentMethodsActions) this.second;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer c = (Composer) p2;
                int i = (Integer) p3;
                // For i = 16 the second argument is false, since 16 & 0x11 is 16; for i = 17 or i
                // = 0 it is true. The section is shown when n returns true, otherwise D is called.
                if (c.n(i & 1, (i & 0x11) != 16)) {
                    PaymentMethodsKt.PaymentMethodsSection(o.b(androidx.compose.ui.c.a.a, 1.0F), paymentMethods, actions, c, 6);
                } else {
                    c.D();
                }
                return Unit.INSTANCE;
            default:
                OrdersTabType selectedTab = (OrdersTabType) this.first;
                Function1 onOrderTypeChange = (Function1) this.second;
                ColumnScope tabRowScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int it = (Integer) p3;
                if (composer.n(it & 1, (it & 0x11) != 16)) {
                    String stringResource = ArrayUtils.getStringResource(composer, www.metro.com.R.string.tab_online);
                    // Only OrdersTabType.Online marks this tab as selected.
                    boolean selected = selectedTab == OrdersTabType.Online;
                    boolean changed = composer.J(onOrderTypeChange);
                    Object it2 = composer.v();
                    // A new ActionRunner3 wrapping the callback is created and passed to
                    // composer.o only when J returned true or v returned Composer.a.a. Otherwise
                    // the object from v is reused as the tab's click action.
                    if (changed || it2 == Composer.a.a) {
                        it2 = new ActionRunner3(16, onOrderTypeChange);
                        composer.o(it2);
                    }
                    TabRowKt.TabRow(null, stringResource, null, selected, false, (Function0) it2, composer, 0, 21);
                } else {
                    // Same branch as the payment body: when n returns false, D is called and
                    // TabRow is skipped.
                    composer.D();
                }
                return Unit.INSTANCE;
        }
    }
}
