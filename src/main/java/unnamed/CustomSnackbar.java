/*
 * BaseTransientBottomBar subclass that adds no behaviour. Its constructor passes the parent, the
 * content layout and the ItemRangeListener straight to the superclass, and DURATION is 0.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    public static final int DURATION = 0;

    public CustomSnackbar(ViewGroup viewGroup, FrameLayout frameLayout, ItemRangeListener itemRangeListener) {
        super(viewGroup, frameLayout, itemRangeListener);
    }
}
