package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import www.metro.com.R;

/**
 * Binding of R.layout.item_listing_product_price_block, one price block of a listing card: the
 * price (subTextView), its condition (textView) and the divider before them.
 */
public final class PriceBlockBinding implements ViewBinding {
    public final LinearLayout root;
    public final View dividerView;
    public final AppCompatTextView subTextView;
    public final AppCompatTextView textView;

    public PriceBlockBinding(LinearLayout root, View dividerView, AppCompatTextView subTextView, AppCompatTextView textView) {
        this.root = root;
        this.dividerView = dividerView;
        this.subTextView = subTextView;
        this.textView = textView;
    }

    /** Binds an included block; its root is the view the include's id names. */
    public static PriceBlockBinding bind(View view) {
        return new PriceBlockBinding((LinearLayout) view, view.findViewById(R.id.dividerView),
                view.findViewById(R.id.subTextView), view.findViewById(R.id.textView));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
