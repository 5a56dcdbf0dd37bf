/*
 * Broadcast receiver that sends every Intent it receives into an EventChannel, turning broadcasts
 * into channel events.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentReceiver extends BroadcastReceiver {
    public final EventChannel<Object> callback;

    public IntentReceiver(EventChannel<Object> channel) {
        this.callback = channel;
    }

    @Override 
    public final void onReceive(Context context, Intent intent) {
        // These getClass() calls only force a NullPointerException when context or intent is null,
        // before anything is sent.
        context.getClass();
        intent.getClass();
        this.callback.send(intent);
    }
}
