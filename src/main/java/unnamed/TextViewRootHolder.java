/*
 * Lets a single AppCompatTextView serve as a ViewBinding, with the text view itself as the root
 * view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewRootHolder implements ViewBinding {
    public final AppCompatTextView textView;

    public TextViewRootHolder(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        // The root and the only bound view are the same object.
        return this.textView;
    }
}
