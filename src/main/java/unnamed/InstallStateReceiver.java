/*
 * Receives install-state broadcasts, parses their extras into an InstallState and forwards it to a
 * store shared through the holder.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ru.rustore.sdk.appupdate.model.InstallState;

public final class InstallStateReceiver extends BroadcastReceiver {
    public final InstallStateHolder stateHolder;

    public InstallStateReceiver(InstallStateHolder installStateHolder) {
        this.stateHolder = installStateHolder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both calls throw NullPointerException on a null context or intent before anything is
        // read.
        context.getClass();
        intent.getClass();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A broadcast without extras, or whose extras yield no state, is dropped silently.
            InstallState state = InstallState.Companion.of$sdk_public_appupdate_release(extras);
            if (state != null) {
                InstallStateHolder holder = this.stateHolder;
                holder.getClass();
                InstallStateStore store = holder.store;
                // Only a changed state is stored and passed on to the listener.
                synchronized (store.lock) {
                    if (!state.equals(store.currentState)) {
                        store.currentState = state;
                        // The listener runs while store.lock is held, so its callbacks are
                        // serialized with other updates made under that lock.
                        store.listener.onStateChanged(state);
                    }
                }
            }
        }
    }
}
