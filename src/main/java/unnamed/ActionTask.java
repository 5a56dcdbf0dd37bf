/*
 * Runs as an RxJava Action whose work depends on type: 0 disposes a CheckoutStore target's
 * payment-method and save-card disposable groups, and any other value disposes the target as an
 * MviStore.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutStore;

import io.reactivex.functions.Action;

public final class ActionTask implements Action {
    public final int type;
    public final Object target;

    public ActionTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.type) {
            case 0:
                CheckoutStore checkoutStore = (CheckoutStore) this.target;
                checkoutStore.paymentMethodDisposables.dispose();
                checkoutStore.saveCardDisposables.dispose();
                return;
            // Every nonzero type lands here, so the target must then be an MviStore.
            default:
                ((MviStore) this.target).dispose();
                return;
        }
    }
}
