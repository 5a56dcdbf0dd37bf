/*
 * Holds one pending callback in a swappable CallbackHolder and hands it on in one of two ways.
 * When accept runs, the callback is removed and given to a ServiceClient together with the enabled
 * flag. When clear runs, enabled is set to false and the callback is sent to the Dispatcher. All
 * reads and writes of holder, callback and enabled happen under the object's lock. The outside
 * calls to dispatch and process run after the lock is released.
 */
package unnamed;

import android.os.RemoteException;

public final class TaskCompletionHandler implements RemoteConsumer, CallbackStateHolder {
    public final Dispatcher dispatcher;
    public boolean enabled;
    public CallbackHolder holder;

    public TaskCompletionHandler(Dispatcher dispatcher, CallbackHolder callbackHolder) {
        this.dispatcher = dispatcher;
        this.enabled = true;
        this.holder = callbackHolder;
    }

    @Override // unnamed.CallbackStateHolder
    public final synchronized CallbackHolder getState() {
        return this.holder;
    }

    @Override // unnamed.CallbackStateHolder
    public final synchronized void setState(CallbackHolder callbackHolder) {
        // Swapping holders first detaches the callback from the old holder, so the old holder no
        // longer carries it. Passing in the current holder again changes nothing.
        if (this.holder != callbackHolder) {
            this.holder.callback = null;
            this.holder = callbackHolder;
        }
    }

    @Override // unnamed.CallbackStateHolder
    public final void clear() {
        CallbackHolder.Callback callback;
        // Only the reads happen under the lock. In clear the callback stays in the holder, unlike
        // in accept, so a later accept still finds it and passes enabled as false.
        synchronized (this) {
            this.enabled = false;
            callback = this.holder.callback;
        }
        if (callback != null) {
            this.dispatcher.dispatch(callback, 2441);
        }
    }

    @Override // unnamed.RemoteConsumer
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ServiceClient client = (ServiceClient) obj;
        TaskSource taskSource = (TaskSource) obj2;
        CallbackHolder.Callback callback;
        boolean z;
        // Take the pending callback so it is delivered only once
        synchronized (this) {
            callback = this.holder.callback;
            z = this.enabled;
            this.holder.callback = null;
        }
        // If no callback is pending, the task completes with false rather than going to the
        // client.
        if (callback != null) {
            client.process(callback, z, taskSource);
        } else {
            taskSource.setResult(Boolean.FALSE);
        }
    }
}
