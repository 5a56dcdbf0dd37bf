/*
 * Builder that creates a ServiceClient from the given context, looper, config and connection
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends ConnectionResultCallback.ClientBuilder {
    @Override
    public final ConnectionResultCallback.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ApiConnection.Callbacks connectionCallbacks, ApiConnection.FailureListener connectionFailedListener) {
        // The options object must be a ClientOptions; any other type fails with
        // ClassCastException, while null passes the cast.
        return new ServiceClient(context, looper, clientConfig, (ClientOptions) obj, connectionCallbacks, connectionFailedListener);
    }
}
