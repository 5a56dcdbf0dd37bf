/*
 * Builder whose buildClient returns a new ClientImpl with the given context, looper, settings and
 * listeners plus the fixed value 23; the options argument is not passed on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder2
extends ConnectionResultCallback.Builder {
    @Override
    public final ConnectionResultCallback.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks3 connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new ClientImpl(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
