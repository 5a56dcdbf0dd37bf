/*
 * Builds a ServiceClient from the connection arguments, taking its primary value, secondary value
 * and enabled flag from the ServiceApi.Options passed in.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory extends ConnectionResultCallback.ClientBuilder {
    @Override
    public final ConnectionResultCallback.Client createClient(Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            ApiClient.ConnectionCallbacks callbacks,
            ApiClient.ConnectionFailedListener failedListener) {
        ServiceApi.Options castedOptions = (ServiceApi.Options) options;
        // When null options are passed, an instance made from a fresh Builder is used, so the
        // fields below are always read from a real object.
        if (castedOptions == null) {
            castedOptions = new ServiceApi.Options(new ServiceApi.Options.Builder());
        }

        int secondaryValue = castedOptions.secondaryValue;
        return new ServiceClient(context, looper, settings, callbacks, failedListener, castedOptions.primaryValue, secondaryValue, castedOptions.enabled);
    }
}
