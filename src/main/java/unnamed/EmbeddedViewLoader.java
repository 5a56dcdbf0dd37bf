/*
 * Render step that fills a FrameLayout with a view built by a remote controller. renderView clears
 * the container and passes the wrapped inflater and parent, plus a copy of savedState, to
 * controller.delegate.createView. It then copies the possibly updated bundle back into savedState
 * and adds the unwrapped view as the container's only child.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public final class EmbeddedViewLoader implements ViewRenderStep {
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;
    public final BackStackEntryHost host;

    public EmbeddedViewLoader(
            BackStackEntryHost host,
            FrameLayout frameLayout,
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
        // Only the host is checked for null; the container, inflater, parent and bundle are stored
        // as given.
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void renderView() {
        ViewGroup viewGroup = container;
        // Clearing first keeps repeated renders from stacking several views in the container.
        viewGroup.removeAllViews();
        RemoteViewController controller = host.host;
        WrappedObject remoteView;
        try {
            // Because the call works on a copy, savedState changes only when createView returns
            // without a RemoteException.
            Bundle bundle = new Bundle();
            BundleUtils.copy(savedState, bundle);
            // The remote call may do disk or network work on this thread, so StrictMode is relaxed for it
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                remoteView = controller.delegate.createView(
                        new RemoteObjectWrapper<>(inflater),
                        new RemoteObjectWrapper<>(parent),
                        bundle
                );
            } finally {
                // Restored in finally so that a failing createView cannot leave the thread on the
                // permissive policy.
                StrictMode.setThreadPolicy(threadPolicy);
            }
            BundleUtils.copy(bundle, savedState);
        } catch (RemoteException remoteException) {
            // If rethrow returns, the method exits here with the container left empty and
            // savedState untouched.
            RemoteErrors.rethrow(remoteException);
            return;
        }
        viewGroup.addView((View) RemoteObjectWrapper.unwrap(remoteView));
    }

    @Override
    public final int getViewType() {
        return 2;
    }
}
