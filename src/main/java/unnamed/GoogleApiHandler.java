/*
 * Dispatches messages posted to its looper onto the ApiClientImpl it was built with. A what of 1
 * calls notifyReady if isReady holds, with both checked under the client's lock; 2 calls
 * handleTimeout; any other value is only logged as a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class GoogleApiHandler extends MainLooperHandler {
    public final ApiClientImpl apiClient;

    public GoogleApiHandler(ApiClientImpl apiClient, Looper looper) {
        super(looper);
        this.apiClient = apiClient;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        ApiClientImpl apiClient = this.apiClient;
        if (i == 1) {
            ReentrantLock lock = apiClient.lock;
            lock.lock();
            try {
                if (apiClient.isReady()) {
                    apiClient.notifyReady();
                }
            } finally {
                // Runs in finally so the lock is released even if isReady or notifyReady throws.
                lock.unlock();
            }
        } else if (i != 2) {
            int length = String.valueOf(i).length();
            // The capacity is the digit count plus 20, the length of the fixed prefix; for a what
            // of 7 the text is "Unknown message id: 7".
            StringBuilder sb = new StringBuilder(length + 20);
            sb.append("Unknown message id: ");
            sb.append(i);
            Log.w("GoogleApiClientImpl", sb.toString());
        } else {
            apiClient.handleTimeout();
        }
    }
}
