/*
 * Holds a dispatcher and an extras Bundle. When run, it calls onMessageChannelReady on the
 * dispatcher's messageChannel with those extras, so the call can be queued as a task.
 */
package unnamed;

import android.os.Bundle;

public final class MessageChannelReadyRunnable implements Runnable {
    public final ActivityDispatcher dispatcher;
    public final Bundle extras;

    public MessageChannelReadyRunnable(ActivityDispatcher activityDispatcher, Bundle bundle) {
        this.dispatcher = activityDispatcher;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        this.dispatcher.messageChannel.onMessageChannelReady(this.extras);
    }
}
