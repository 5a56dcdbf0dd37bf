/*
 * A click handler for a product list view holder. If the bound ProductViewItem's product has
 * usesItemClick set, it passes the item alone to $onItemClick. Otherwise it passes the item and
 * its binding adapter position to $onItemPositionClick.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductClickAction implements Function0 {
    public final AdapterDelegateViewBindingViewHolder $this_with;
    public final Function1 $onItemClick;
    public final Function2 $onItemPositionClick;

    public ProductClickAction(AdapterDelegateViewBindingViewHolder bindingProvider, Function1 function1, Function2 function2) {
        this.$this_with = bindingProvider;
        this.$onItemClick = function1;
        this.$onItemPositionClick = function2;
    }

    @Override
    public final Object invoke() {
        AdapterDelegateViewBindingViewHolder bindingProvider = this.$this_with;
        // The item is read from the holder at click time, so the currently bound item is used
        // rather than one captured at construction.
        if (((ProductViewItem) bindingProvider.getItem()).getProduct().usesItemClick) {
            this.$onItemClick.invoke(bindingProvider.getItem());
        } else {
            // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is
            // not bound to an adapter, and that value would be passed on as is.
            this.$onItemPositionClick.invoke(bindingProvider.getItem(), Integer.valueOf(bindingProvider.getBindingAdapterPosition()));
        }
        return Unit.INSTANCE;
    }
}
