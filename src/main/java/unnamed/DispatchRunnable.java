/*
 * Runnable that performs one of ten small UI or callback actions on a single target, picked by
 * kind. Callers post it to run later; the target's type must match the kind or run throws
 * ClassCastException.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

import app.metro.digital.leto.metro_android.catalog.categories.presentation.SkeletonCatalogActionsView;

import com.appsflyer.internal.AFj1jSDK;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 8 select a specific case; any other value runs the default branch, which calls
     * a() on the analytics target.
     */
    public final int kind;

    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                PendingCallback pendingCallback = (PendingCallback) obj;
                CallbackRegistry registry = pendingCallback.registry;
                // Without a registry the pending callback is dropped with no error.
                if (registry != null) {
                    registry.dispatch(pendingCallback.key, pendingCallback);
                    return;
                }
                return;
            case 1:
                ((TracksListener) obj).getClass();
                return;
            case 2:
                ((Refreshable) obj).refresh();
                return;
            case 3:
                SkeletonCatalogActionsView view = (SkeletonCatalogActionsView) obj;
                ((ShimmerFrameLayout) view.binding.shimmerLayout).d();
                // 8 is View.GONE, hiding the skeleton once its shimmer call has run.
                view.setVisibility(8);
                return;
            case 4:
                ((TextInputLayout) obj).d.requestLayout();
                return;
            case 5:
                Toolbar toolbar = (Toolbar) obj;
                Toolbar.f presenter = toolbar.M;
                // The item is reached only when the toolbar's M field is set; otherwise nothing is
                // collapsed.
                androidx.appcompat.view.menu.h item = presenter == null ? null : presenter.b;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            case 6:
                ViewUpdateScheduler scheduler = (ViewUpdateScheduler) obj;
                // Does not do the work on this thread; it queues a new IndexedRunnable for the
                // scheduler on the scheduler's own executor.
                scheduler.executor.execute(new IndexedRunnable(25, scheduler));
                return;
            case 7:
                ((Function0) obj).invoke();
                return;
            case 8:
                AFj1jSDK.c((AFj1jSDK) obj);
                return;
            default:
                ((io.appmetrica.analytics.impl.e) obj).a();
                return;
        }
    }

    public DispatchRunnable(PlaybackController.Session session, TracksListener tracksListener, TracksInfo tracksInfo) {
        this.kind = 1;
        this.target = tracksListener;
    }

    public DispatchRunnable(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }
}
