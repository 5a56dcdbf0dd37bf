/*
 * Wraps one ComposeView as a ViewBinding, so code that expects a binding can use the Compose view
 * as its root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeRootHolder implements ViewBinding {
    public final ComposeView composeView;

    public ComposeRootHolder(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.composeView;
    }
}
