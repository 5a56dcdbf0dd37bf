/*
 * Casts the untyped options argument to ApiOptions, which throws ClassCastException for any other
 * type, and passes it with the context, looper, settings and both callbacks to a new ClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends ConnectionResultCallback.Builder {
    @Override
    public final ConnectionResultCallback.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks3 connectionCallbacks3, OnConnectionFailedListener onConnectionFailedListener) {
        ApiOptions apiOptions = (ApiOptions) obj;
        return new ClientImpl(context, looper, clientSettings, apiOptions, connectionCallbacks3, onConnectionFailedListener);
    }
}
