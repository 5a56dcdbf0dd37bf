/*
 * Holds a FrameLayout root and the CardView inside it, so callers reach both views directly;
 * getRoot returns the frame.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

public final class CardLayoutBinding implements ViewBinding {

    public final CardView card;
    public final FrameLayout root;

    public CardLayoutBinding(FrameLayout root, CardView card) {
        this.root = root;
        this.card = card;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
