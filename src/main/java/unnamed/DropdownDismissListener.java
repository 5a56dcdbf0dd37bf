/*
 * Reacts to an AutoCompleteTextView dropdown closing by marking the shared SearchInputState as
 * dismissed, recording when, and collapsing it.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final SearchInputState view;

    public DropdownDismissListener(SearchInputState searchInputState) {
        this.view = searchInputState;
    }

    @Override
    public final void onDismiss() {
        SearchInputState searchInputState = this.view;
        searchInputState.dismissed = true;
        // Wall-clock milliseconds, comparable only with other currentTimeMillis readings.
        searchInputState.dismissedAt = System.currentTimeMillis();
        searchInputState.setExpanded(false);
    }
}
