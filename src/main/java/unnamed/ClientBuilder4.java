/*
 * Creates the API client. The options argument is cast to
 * ConnectionResultCallback.Options.Default, so any other non-null type throws ClassCastException,
 * and a ClientImpl is built from the remaining arguments with the fixed value 126.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder4 extends ConnectionResultCallback.ClientBuilder {
    
    @Override
    public final ConnectionResultCallback.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks3 connectionCallback, OnConnectionFailedListener connectionFailedListener) {
        ConnectionResultCallback.Options.Default options;
        
        options = (ConnectionResultCallback.Options.Default) object;
        return new ClientImpl(context, looper, 126, clientSettings, connectionCallback, connectionFailedListener);
    }
}
