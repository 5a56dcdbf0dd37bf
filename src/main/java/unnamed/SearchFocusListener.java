/*
 * Copies view focus into SearchInputState and refreshes it; on focus loss it then also calls
 * setClearVisible(false) and clears showSuggestions.
 */
package unnamed;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchInputState target;

    public SearchFocusListener(SearchInputState target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SearchInputState target = this.target;
        target.focused = hasFocus;
        target.refreshState();
        if (!hasFocus) {
            target.setClearVisible(false);
            target.showSuggestions = false;
        }
    }
}
