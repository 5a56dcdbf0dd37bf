/*
 * Client builder that ignores the options argument and returns a RemoteClient built from the
 * context, looper, config, connection callbacks and failure listener.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder3 extends ConnectionResultCallback.ClientBuilder {
   @Override
   public final ConnectionResultCallback.Client buildClient(
      Context context, Looper looper, ClientConfig config, Object options, ConnectionCallbacks3 callbacks, OnConnectionFailedListener failedListener
   ) {
      return new RemoteClient(context, looper, config, callbacks, failedListener);
   }
}
