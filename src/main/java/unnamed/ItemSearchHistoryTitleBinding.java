package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for the search history title row: its LinearLayout root and its clear button (R.id.btnClear); getRoot returns the layout.
 */
public final class ItemSearchHistoryTitleBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatTextView btnClear;

    public ItemSearchHistoryTitleBinding(LinearLayout root, AppCompatTextView btnClear) {
        this.root = root;
        this.btnClear = btnClear;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
