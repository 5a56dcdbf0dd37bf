/*
 * Captures a dispatcher, listener, headers and load data at construction. When run, it forwards
 * them to the listener's onLoadStarted together with the dispatcher's window index and media
 * period id.
 */
package unnamed;

public final class DelayedTaskRunnable implements Runnable {

    public final MediaEventListener.ListenerDispatcher request;
    public final MediaEventListener owner;
    public final RequestHeaders config;
    public final LoadData callback;

    public DelayedTaskRunnable(MediaEventListener.ListenerDispatcher request, MediaEventListener owner, RequestHeaders config, LoadData callback) {
        this.request = request;
        this.owner = owner;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.onLoadStarted(request.windowIndex, request.mediaPeriodId, config, callback);
    }
}
