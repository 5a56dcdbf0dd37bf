/*
 * Lifecycle observer that disposes the given compose view's composition when the lifecycle reports
 * ON_DESTROY; every other event is ignored.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;

public final class ComposeDisposeObserver implements androidx.lifecycle.k {
    public final AbstractComposeView composeView;

    public ComposeDisposeObserver(AbstractComposeView abstractComposeView) {
        this.composeView = abstractComposeView;
    }

    @Override
    public final void s(LifecycleOwner2 lifecycleOwner2, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.composeView.disposeComposition();
        }
    }
}
