/*
 * When Enter is pressed on the view, triggers the search fragment's confirm action and consumes
 * that key event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;

public final class SearchKeyListener implements View.OnKeyListener {
    public final ProductsSearchSuggestionsFragment fragment;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        event.getClass();
        // Key down of ENTER (66) or NUMPAD_ENTER (160).
        if (event.getAction() == 0 && (keyCode == 66 || keyCode == 160)) {
            this.fragment.onConfirmSearchClicked();
            // Only the key-down is consumed. The matching key-up and all other keys return false
            // and go on to normal handling.
            return true;
        }
        return false;
    }

    public SearchKeyListener(ProductsSearchSuggestionsFragment fragment) {
        this.fragment = fragment;
    }
}
