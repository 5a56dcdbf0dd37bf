/*
 * ViewBinding that wraps an existing view and returns it as the root, with no child views bound.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class ViewRootProvider implements ViewBinding {
    public final View view;

    public ViewRootProvider(View view) {
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return this.view;
    }
}
