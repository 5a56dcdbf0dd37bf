/*
 * Submits the products filter's manual input when the text field reports editor action id 6.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment;

public final class ProductsFilterEditorActionListener implements TextView.OnEditorActionListener {

    public final ProductsFilterFragment fragment;

    public ProductsFilterEditorActionListener(ProductsFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled;
        // Only action id 6 is consumed. Any other id returns false, so the TextView applies its
        // default handling.
        if (actionId == 6) {
            this.fragment.submitManualInput();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
