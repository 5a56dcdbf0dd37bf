/*
 * A Runnable that carries out one of three deferred actions, chosen by kind. It either shows a
 * list of content blocks in a carousel view, passes a settings object to a callback, or logs a
 * fragment strict-mode violation and rethrows it. first and second hold the arguments that each
 * case casts them to.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.dorsalin.sdk.view.ContentBlockCarouselView;

import java.util.List;

public final class DispatchRunnable10 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable10(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ContentBlockCarouselView.showBlocks((List) this.first, (ContentBlockCarouselView) this.second);
                return;
            case 1:
                ((SettingsCallback) this.first).accept((com.google.firebase.crashlytics.internal.settings.a) this.second);
                return;
            // Every kind other than 0 and 1 reaches this branch.
            default:
                String fragmentName = (String) this.first;
                Violation violation = (Violation) this.second;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName), violation);
                // Rethrowing makes the violation fatal to the thread running this task, as the
                // PENALTY_DEATH in the log text says.
                throw violation;
        }
    }
}
