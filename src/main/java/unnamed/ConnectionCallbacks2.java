/*
 * Implements ApiConnectionClient over a ClientStateHolder whose fields it reads and replaces.
 * isConnected reports true, execute throws IllegalStateException, and the three connection
 * callbacks do nothing. connect disconnects every client in the holder's map and empties the
 * requested scopes. disconnect, under the holder's lock, installs a new ConnectionManager as the
 * holder's state, calls connect on it, and signals all threads waiting on the holder's condition.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacks2 implements ApiConnectionClient {
   public final ClientStateHolder client;

   public ConnectionCallbacks2(ClientStateHolder client) {
      this.client = client;
   }

   // Disconnects every client and clears the requested scopes.
   @Override
   public final void connect() {
      Iterator clients = this.client.clients.values().iterator();

      while(clients.hasNext()) {
         ((ConnectionResultCallback.Client)clients.next()).disconnect();
      }

      this.client.apiClient.scopes = Collections.emptySet();
   }

   // Moves the holder into a fresh connection state and wakes up waiting threads.
   @Override
   public final void disconnect() {
      Lock lock = this.client.lock;
      // The lock is taken before the try, so the finally unlock runs only once the lock is held;
      // signalAll also requires it.
      lock.lock();
      ClientStateHolder holder = this.client;

      try {
         holder.state = new ConnectionManager(holder, holder.settings, holder.apiOptions, holder.availability, holder.clientBuilder, lock, holder.context);
         // The new state's connect runs while the lock is still held, before waiting threads are
         // woken.
         this.client.state.connect();
         this.client.condition.signalAll();
      } finally {
         holder = this.client;
         holder.lock.unlock();
      }

   }

   @Override
   public final com.google.android.gms.common.api.internal.a execute(com.google.android.gms.common.api.internal.a apiCall) {
      // The call is refused whatever apiCall holds.
      throw new IllegalStateException("GoogleApiClient is not connected yet.");
   }

   @Override
   public final boolean isConnected() {
      return true;
   }

   @Override
   public final void onConnected(Bundle bundle) {
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result, ConnectionResultCallback callback, boolean optional) {
   }

   @Override
   public final void onConnectionSuspended(int cause) {
   }
}
