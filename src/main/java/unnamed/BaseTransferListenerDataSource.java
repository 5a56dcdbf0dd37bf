/*
 * Base for a media3 DataSource that keeps a list of transfer listeners and tells them about each
 * transfer. notifyTransferStart stores the current spec and calls each listener's
 * notifyDisconnected, notifyBytesTransferred passes a byte count to notifyResult with that spec,
 * and notifyTransferEnd calls notifyConnected and then clears it. Subclasses must call start
 * before the other two, since both read the stored spec.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.ArrayList;

public abstract class BaseTransferListenerDataSource implements DataSource {
    /**
     * Equals the list size; every notify loop uses it as its bound.
     */
    public int listenerCount;
    public final boolean isNetwork;
    public final ArrayList listeners;
    public SignInClient dataSpec;

    public BaseTransferListenerDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addTransferListener(SignInCallbacks listener) {
        // Null check: a null listener throws NullPointerException before the list is touched.
        listener.getClass();
        ArrayList listeners = this.listeners;
        // A listener already present is ignored, so it is notified once per event and the count
        // stays in step with the list.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        this.listenerCount++;
    }

    public final void notifyBytesTransferred(int bytesTransferred) {
        SignInClient dataSpec = this.dataSpec;
        int defaultIndex = BinarySearch.DEFAULT_INDEX;
        int i = 0;
        while (i < this.listenerCount) {
            ((SignInCallbacks) this.listeners.get(i)).notifyResult(dataSpec, this.isNetwork, bytesTransferred);
            i++;
        }
    }

    public final void notifyTransferEnd() {
        SignInClient dataSpec = this.dataSpec;
        int defaultIndex = BinarySearch.DEFAULT_INDEX;
        for (int i = 0; i < this.listenerCount; i++) {
            ((SignInCallbacks) this.listeners.get(i)).notifyConnected(dataSpec, this.isNetwork);
        }
        this.dataSpec = null;
    }

    public final void notifyTransferPrepared(SignInClient signInClient) {
        for (int i = 0; i < this.listenerCount; i++) {
            ((SignInCallbacks) this.listeners.get(i)).getClass();
        }
    }

    public final void notifyTransferStart(SignInClient signInClient) {
        this.dataSpec = signInClient;
        for (int i = 0; i < this.listenerCount; i++) {
            ((SignInCallbacks) this.listeners.get(i)).notifyDisconnected(signInClient, this.isNetwork);
        }
    }
}
