/*
 * A two-argument callback that re-runs one of four composable functions with arguments captured at
 * construction, picked by kind. invoke takes the Composer as its first argument and ignores the
 * second. Each branch casts the three stored objects to the types its target needs and passes
 * updateChangedFlags(changed | 1). The constructor used decides kind, so the stored objects must
 * match the branch that kind selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 1 stores the host in first, the lambda in second and function0 in third, the same slots
     * that case 1 reads back.
     */
    public ComposableInvoker(ActionRowHost host, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 1;
        this.first = host;
        this.third = function0;
        this.second = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        // OR-ing 1 sets the lowest bit of the changed mask before updateChangedFlags; for example,
        // 4 becomes 5.
        int i = this.changed;
        switch (this.kind) {
            // Kind 0 comes from the five-argument constructor with i2 = 0, and second must hold a
            // PriceEntryData.
            case 0:
                CheckoutPriceSectionKt.PriceEntry((androidx.compose.ui.c) obj5, (PriceEntryData) obj4, (Function0) obj3, (Composer) obj, NumberUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                ((ActionRowHost) obj5).actionRow((Function0) obj3, (ComposableLambdaImpl) obj4, (Composer) obj, NumberUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Kind 2 comes from the five-argument constructor with i2 = 2, and second must hold an
            // OrderDetailsInfoItem.
            case 2:
                OrderDetailsComposables.infoItemRow((androidx.compose.ui.c) obj5, (OrderDetailsUiState.OrderDetailsInfoItem) obj4, (Function0) obj3, (Composer) obj, NumberUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Kind 3, from the list constructor, reaches this default branch: list in first, item
            // callback in second, config in third.
            default:
                ProductRailComposables.productRail((List) obj5, (Function1) obj4, (ProductRailConfig) obj3, (Composer) obj, NumberUtils.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * i2 becomes kind directly, so the caller chooses between the price-entry and info-item
     * branches.
     */
    public ComposableInvoker(androidx.compose.ui.c modifier, Object obj, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = modifier;
        this.second = obj;
        this.third = function0;
        this.changed = i;
    }

    public ComposableInvoker(List list, Function1 function1, ProductRailConfig productRailConfig, int i) {
        this.kind = 3;
        this.first = list;
        this.second = function1;
        this.third = productRailConfig;
        this.changed = i;
    }
}
