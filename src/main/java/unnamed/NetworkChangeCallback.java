/*
 * Network callback that posts a runnable wrapping the listener to the main looper for both
 * availability and loss, so the listener runs on the main thread; the Network argument is not
 * passed on.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final CallbackRegistry listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NetworkChangeCallback(CallbackRegistry rVar) {
        this.listener = rVar;
    }

    @Override
    public final void onAvailable(Network network) {
        this.mainHandler.post(new DispatchRunnable2(1, this.listener));
    }

    @Override
    public final void onLost(Network network) {
        this.mainHandler.post(new ViewRunnable(1, this.listener));
    }
}
