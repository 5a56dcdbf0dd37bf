/*
 * Holds a call and up to three captured objects so the call can be posted to a handler or executor
 * and run later. The kind passed to the constructor chooses the call in run(), and each kind reads
 * the three targets with its own casts. The caller must therefore pair each kind with targets of
 * matching types.
 */
package unnamed;

import com.appsflyer.internal.AFj1lSDK;
import com.appsflyer.internal.AFj1vSDK;

public final class DeferredCallRunnable implements Runnable {
    /**
     * Kind 0 delivers a media-created event; every other value runs the AFj1lSDK branch.
     */
    public final int kind;
    public final Object target1, target2, target3;

    public DeferredCallRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target1 = obj;
        this.target2 = obj2;
        this.target3 = obj3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target3;
        Object obj2 = this.target2;
        Object obj3 = this.target1;
        switch (i) {
            case 0:
                // For kind 0, target1 must be the dispatcher, target2 the listener and target3 the
                // load info; the dispatcher's window index and period id are passed along with the
                // info.
                MediaEventListener.ListenerDispatcher listenerDispatcher = (MediaEventListener.ListenerDispatcher) obj3;
                MediaEventListener mediaEventListener = (MediaEventListener) obj2;
                MediaLoadInfo mediaLoadInfo = (MediaLoadInfo) obj;
                mediaEventListener.onMediaCreated(listenerDispatcher.windowIndex, listenerDispatcher.mediaPeriodId, mediaLoadInfo);
                return;
            default:
                // Every non-zero kind ends here, with target1, target2 and target3 cast in that
                // order.
                AFj1lSDK.d((AFj1lSDK) obj3, (AFj1vSDK) obj2, (Runnable) obj);
                return;
        }
    }
}
