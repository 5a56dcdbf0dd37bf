/*
 * Defers a callback call: invoke passes the stored key and product to the holder's callback, read
 * when invoke runs rather than at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWithArgsAction implements Function0 {
    public final SettingsStore2 holder;
    public final String key;
    public final ProductUi product;

    public InvokeWithArgsAction(SettingsStore2 settingsStore2, String str, ProductUi productUi) {
        this.holder = settingsStore2;
        this.key = str;
        this.product = productUi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.holder.callback.invoke(this.key, this.product);
        return Unit.INSTANCE;
    }
}
