/*
 * Holds the views of one row layout, a root LinearLayout and a TextView, and returns that
 * LinearLayout as the binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public TextRowBinding(LinearLayout linearLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
