/*
 * Decodes a delivered result Bundle with the parser from the stored FragmentResults, passes the
 * decoded value to the callback, and then calls unsubscribe on the controller with the stored key.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class BundleArgumentReceiver implements BundleResultListener {
    public final Function1 callback;
    public final FragmentResults decoder;
    public final SubscriptionController tracker;
    public final String key;

    public BundleArgumentReceiver(Function1 function1, FragmentResults fragmentResults, SubscriptionController subscriptionController, String str) {
        this.callback = function1;
        this.decoder = fragmentResults;
        this.tracker = subscriptionController;
        this.key = str;
    }

    @Override
    public final void receive(Bundle bundle, String str) {
        str.getClass();
        bundle.getClass();
        this.callback.invoke(this.decoder.getParser().parse(bundle));
        // Runs only after the callback returns, so an exception from the callback or the parser
        // leaves the key subscribed.
        this.tracker.unsubscribe(this.key);
    }
}
