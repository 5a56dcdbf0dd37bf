/*
 * Binds one product slider row: it sets the title, submits the products to the nested adapter with
 * a callback, and applies the item's style. The style gives vertical padding from a dimension
 * resource, plus an optional background. The invoke argument itself is ignored, because all data
 * comes from the holder's current item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function3;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStateBinder implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final BannersAdapter viewState;
    public final ScrollAttacher binder;
    public final ScrollTracker callback;
    public final Function3 clickHandler;

    public ViewStateBinder(AdapterDelegateViewBindingViewHolder holder, BannersAdapter viewState, ScrollAttacher binder,
                           ScrollTracker callback, Function3 clickHandler) {
        this.holder = holder;
        this.viewState = viewState;
        this.binder = binder;
        this.callback = callback;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object items) {
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        ProductSliderItem item = (ProductSliderItem) holder.getItem();
        ProductSliderBinding binding = (ProductSliderBinding) holder.binding;
        TextView title = binding.title;
        View divider = binding.divider;
        title.setText(item.title);
        ArrayList products = item.products;
        // The callback combines the scroll attacher, the holder, the scroll tracker and the click
        // handler, and it is passed along with the new list to the differ.
        ProductSliderCallback productCallback = new ProductSliderCallback(this.binder, holder, this.callback, this.clickHandler);
        this.viewState.differ.submitList(products, productCallback);
        SliderStyle style = item.style;
        View root = binding.root;
        Number paddingRes = style.verticalPadding;
        Integer padding;
        // verticalPadding holds a dimension resource id, converted here to pixels; a null id
        // leaves padding null before orZero is applied.
        if (paddingRes != null) {
            padding = root.getContext().getResources().getDimensionPixelSize(paddingRes.intValue());
        } else {
            padding = null;
        }
        int verticalPadding = IntExtensions.orZero(padding);
        // Only top and bottom change, and the existing left and right padding are kept.
        root.setPadding(root.getPaddingLeft(), verticalPadding, root.getPaddingRight(), verticalPadding);
        Integer background = style.background;
        if (background != null) {
            root.setBackgroundResource(background);
        } else {
            // Without a background resource, any previous background is removed, so a recycled
            // view does not keep the previous item's background.
            root.setBackground(null);
        }
        // The divider is always set to GONE (8) for this row, whatever the item says.
        divider.setVisibility(8);
        return Unit.INSTANCE;
    }
}
