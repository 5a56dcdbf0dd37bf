/*
 * Binds a fixed list position to a product click. invoke null-checks the product info, then calls
 * the owner's onProductClick with it and the stored index boxed as an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Forwards a product click together with its position. */
public final class StateUpdateAction implements Function1 {
    public final OrderDetailsActions owner;
    public final int index;

    public StateUpdateAction(OrderDetailsActions orderDetailsActions, int index) {
        this.owner = orderDetailsActions;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderDetailsUiProductBaseInfo productInfo = (OrderDetailsUiProductBaseInfo) obj;
        productInfo.getClass();
        this.owner.onProductClick.invoke(productInfo, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
