/*
 * When called, reports whether the checkout store's connectivity manager has a usable network by
 * handing it to the static NetworkChecker.hasUsableNetwork.
 */
package unnamed;

import android.net.ConnectivityManager;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutStore;

import java.util.concurrent.Callable;

/** Callable for connectivity checks. */
public final class ConnectivityCheckCallable implements Callable {
    public final CheckoutStore dependencies;

    public ConnectivityCheckCallable(CheckoutStore checkoutStore) {
        this.dependencies = checkoutStore;
    }

    @Override
    public final Object call() {
        CheckoutStore checkoutStore = this.dependencies;
        NetworkChecker sessionHolder = checkoutStore.sessionHolder;
        ConnectivityManager connectivityManager = checkoutStore.connectivityManager;
        // A missing sessionHolder throws NullPointerException here, even though the check itself
        // is static.
        sessionHolder.getClass();
        return NetworkChecker.hasUsableNetwork(connectivityManager);
    }
}
