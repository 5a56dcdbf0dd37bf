/*
 * A view binding for a layout made of a single text view, which getRoot returns as the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewHolder implements ViewBinding {

    public final AppCompatTextView textView;

    public TextViewHolder(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return this.textView;
    }

}
