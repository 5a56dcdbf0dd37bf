/*
 * Turns a one-argument callback that receives a Boolean into a call to the holder's visibility
 * callback, passing the key stored at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackInvoker implements Function1 {
    public final ProductDetailsActions.RRProductsShelfActions holder;
    public final String key;

    public BooleanCallbackInvoker(ProductDetailsActions.RRProductsShelfActions rRProductsShelfActions, String str) {
        this.holder = rRProductsShelfActions;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed first, so a null or non-Boolean argument throws before the
        // holder's callback runs.
        this.holder.onProductVisibilityChanged.invoke(((Boolean) obj).booleanValue(), this.key);
        return Unit.INSTANCE;
    }
}
