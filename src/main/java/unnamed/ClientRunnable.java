/*
 * A single Runnable that does one of two jobs, chosen by kind. Kind 0 starts a WorkTask's worker
 * once the completer future finishes, and feeds the outcome into the task's resultFuture. Kind 1
 * times out an IPC request that is still pending. Each constructor fixes kind and stores the
 * matching payload and target.
 */
package unnamed;

import android.util.Log;

import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.cloudmessaging.zzt;

public final class ClientRunnable implements Runnable {

    public final int kind;
    public final Object payload;
    public final Object target;

    public ClientRunnable(WorkTask workerWrapper, SettableFuture completer) {
        kind = 0;
        this.payload = workerWrapper;
        this.target = completer;
    }

    public ClientRunnable(IpcClient client, IpcRequest request) {
        kind = 1;
        this.target = client;
        this.payload = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // If the task's resultFuture already holds an AbstractFuture.b value, the worker
                // is never started.
                if (((WorkTask) this.payload).resultFuture.a instanceof AbstractFuture.b) {
                    return;
                }
                // The target future is waited on before starting. Any throwable from that wait or
                // from startWork goes to resultFuture.i instead of escaping the runnable.
                try {
                    ((FutureResult) this.target).get();
                    Logger2.getInstance().debug(WorkTask.TAG, "Starting work for " + ((WorkTask) this.payload).workSpec.workerClassName);
                    WorkTask workerWrapper = (WorkTask) this.payload;
                    workerWrapper.resultFuture.j(workerWrapper.worker.startWork());
                    return;
                } catch (Throwable th) {
                    ((WorkTask) this.payload).resultFuture.i(th);
                    return;
                }
            default:
                IpcClient client = (IpcClient) this.target;
                IpcRequest request = (IpcRequest) this.payload;
                // Locking the client makes the lookup, removal, failure and idle check one step
                // relative to other code synchronized on the client.
                synchronized (client) {
                    IpcRequest request2 = (IpcRequest) client.pendingRequests.get(request.id);
                    // A request that was already answered is gone from pendingRequests, so a late
                    // timeout finds null and does nothing. Otherwise the request is removed,
                    // failed with a timeout error, and the client rechecks whether it is idle.
                    if (request2 != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + request.id);
                        client.pendingRequests.remove(request.id);
                        request2.fail(new zzt("Timed out waiting for response", null));
                        client.checkIdle();
                    }
                }
                return;
        }
    }
}
