/*
 * Runnable that performs one of six deferred actions, chosen by kind, on a target with one
 * argument. The branches call a BalloonKt helper, run a task while reporting its exception, notify
 * work execution listeners under a lock, show profile data, pass a playback quality change to
 * player listeners, or call an AFj1sSDK method. target and argument must have the types the chosen
 * branch casts them to.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;

import com.appsflyer.internal.AFj1sSDK;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.skydoves.balloon.compose.BalloonKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TaskRunner2 implements Runnable {
    /**
     * 0 to 4 have their own case; any other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: BalloonKt.h(
                    (Function1) target, (ComposeView) argument);
            break;
            // Only Exception subclasses reach the callback; an Error thrown by the task still
            // propagates out of run.
            case 1: try {
                ((Runnable) target).run();
            } catch (Exception e) {
                ((ErrorReporting.ErrorCallback) argument).onError(e);
            }
            break;
            case 2: {
                Tracker tracker = (Tracker) target;
                WorkGenerationalId id = (WorkGenerationalId) argument;
                // Listeners are iterated while holding tracker.lock, so code that also
                // synchronizes on that lock cannot change them mid-loop; each one receives id
                // together with false.
                synchronized (tracker.lock) {
                    for (WorkExecutionListener listener : (ArrayList<WorkExecutionListener>) tracker.listeners) {
                        listener.onExecuted(id, false);
                    }
                }
            }
            break;
            case 3: {
                ProfileFragment fragment = (ProfileFragment) target;
                ListItem item = (ListItem) argument;
                // A fragment without a view is skipped, so showData is called only while the
                // fragment has one.
                if (fragment.getView() != null) {
                    fragment.showData(item.getData());
                }
            }
            break;
            case 4: {
                PlaybackRateNotifier notifier = (PlaybackRateNotifier) target;
                PlayerConstants.PlaybackQuality quality = (PlayerConstants.PlaybackQuality) argument;
                PlaybackRateNotifier.BridgeCallbacks callbacks = notifier.callbacks;
                // Each listener receives the player instance from callbacks together with the new
                // quality.
                for (PlayerListener listener : callbacks.getListeners()) {
                    listener.onPlaybackQualityChange(callbacks.getInstance(), quality);
                }
            }
            break;
            // Every kind above 4 ends here.
            default: AFj1sSDK.a((AFj1sSDK) target, (Context)
                        argument);
            break;
        }
    }
}
