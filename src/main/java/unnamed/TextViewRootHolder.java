package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view itself is the root, so getRoot returns it directly.
 */
public final class TextViewRootHolder implements ViewBindingHolder {
    public final AppCompatTextView textView;

    public TextViewRootHolder(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
