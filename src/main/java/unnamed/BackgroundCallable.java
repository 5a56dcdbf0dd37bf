/*
 * Runs one of two background jobs picked by the kind code given at construction, casting the
 * shared target to the type that job needs. Kind 0 reads the network holder and connectivity
 * manager from a checkout store and returns whether a usable network exists. Any other kind
 * records a heartbeat entry keyed by the current user agent and returns null.
 */
package unnamed;

import android.net.ConnectivityManager;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutStore;

import java.util.concurrent.Callable;

public final class BackgroundCallable implements Callable {
    public final int kind;
    public final Object target;

    public BackgroundCallable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
    }

    @Override
    public final Object call() throws InterruptedException {
      int n = this.kind;
      Object callable2 = this.target;
      switch (n) {
        default:
          com.google.firebase.heartbeatinfo.a callable = (com.google.firebase.heartbeatinfo.a) callable2;
          // Holds the heartbeat object's lock and then the storage's lock, in that order, while
          // the time and user agent are taken and the write is queued.
          synchronized (callable) {
            pj4 storage = (pj4) ((com.google.firebase.heartbeatinfo.a) callable2).a.get();
            long milis = System.currentTimeMillis();
            String userAgent = ((com.google.firebase.heartbeatinfo.a) callable2).c.get().getUserAgent();
            synchronized (storage) {
              String dataString = storage.b(milis);
              androidx.datastore.preferences.core.Preferences.Key lastUsedDateKey = new androidx.datastore.preferences.core.Preferences.Key<>(userAgent);
              storage.a.a(new nj4(storage, dataString, userAgent, lastUsedDateKey));
            }
          }
          return null;
        case 0:
          CheckoutStore c = (CheckoutStore)callable2;
          NetworkAvailability networkState = c.sessionHolder;
          ConnectivityManager cmngr = c.connectivityManager;
          // getClass() throws a NullPointerException if the store has no network holder; the
          // static call below would not fail on a null holder by itself.
          networkState.getClass();
          return NetworkAvailability.hasUsableNetwork(cmngr);
      }
    }
  }
