/*
 * No-argument function whose kind picks what it builds from two stored arguments. Kind 0 wraps a
 * factory and a class in a single Pair inside a list, kind 1 builds a starting OrderListState for
 * a tab, and any other kind calls arg1 with arg2. The arguments are cast per kind, so a mismatch
 * throws ClassCastException when invoked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaFactory implements Function0 {
    public final int kind;

    public final Object arg1;
    public final Object arg2;

    public LambdaFactory(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ListFactory2.of(new Pair<>((ImageFetcher.Factory) this.arg1, (ReflectKClass) this.arg2));
            }
            case 1: {
                TabName tabName = (TabName) this.arg1;
                OrderListParams orderListParams = (OrderListParams) this.arg2;
                // The state starts in loading phases with an empty set, false flags and one null
                // slot, and takes only the tab and the params' initial tab from outside.
                return new OrderListState(
                        tabName,
                        orderListParams.getInitialTab(),
                        new OrderListState.OrderHighlightsPaginator(7),
                        new LoadState.Loading(0),
                        new PagingSettings(23),
                        false,
                        null,
                        new LoadState.Loading(0),
                        false,
                        EmptySet.INSTANCE,
                        "MyOrdersAll",
                        new LoadState.Loading(0));
            }
            default: {
                ((Function1) this.arg1).invoke(this.arg2);
                return Unit.INSTANCE;
            }
        }
    }
}
