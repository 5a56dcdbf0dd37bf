/*
 * Supplies the client for a service connection: each call creates a new ClientImpl from the given
 * context, looper, config and listeners, plus the fixed value 40.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends ConnectionResultCallback.Builder {
    @Override
    public final ConnectionResultCallback.Client createClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ServiceClient.ConnectionListener connectionListener, ServiceClient.ConnectionFailedListener connectionFailedListener) {
        return new ClientImpl(context, looper, 40, clientConfig, connectionListener, connectionFailedListener);
    }
}
