/*
 * Click handler for a product row in a slider list. It reads the holder's bound ProductRowItem at
 * click time and sends age-limited products to onItemClick, and all others to onItemPositionClick
 * together with the absolute adapter position.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductClickListener implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final Function1 onItemClick;
    public final Function2 onItemPositionClick;

    public ProductClickListener(AdapterDelegateViewBindingViewHolder holder, Function1 onItemClick, Function2 onItemPositionClick) {
        this.holder = holder;
        this.onItemClick = onItemClick;
        this.onItemPositionClick = onItemPositionClick;
    }

    @Override
    public final void onClick(View v) {
        // The item is read on every click, not captured, so a rebound holder reports its current
        // product.
        if (NumberUtils.toBoolean(((SliderRowModel.ProductRowItem) this.holder.getItem()).product.isAgeLimit())) {
            onItemClick.invoke(((SliderRowModel.ProductRowItem) this.holder.getItem()).product);
            return;
        }
        ProductModel productModel = ((SliderRowModel.ProductRowItem) this.holder.getItem()).product;
        // The absolute position counts across concatenated adapters and can be
        // RecyclerView.NO_POSITION (-1) when the holder is not bound.
        Integer position = this.holder.getAbsoluteAdapterPosition();
        onItemPositionClick.invoke(productModel, position);
    }
}
