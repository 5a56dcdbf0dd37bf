package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for a LinearLayout row with one title text view; getRoot returns that layout.
 */
public final class ItemSearchHistoryTitleBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatTextView title;

    public ItemSearchHistoryTitleBinding(LinearLayout root, AppCompatTextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
