/*
 * Click handler for one carousel item. It passes the item's id to the callback, flips the selected
 * flag of the holder's PopularCategoryViewItem, then calls CarouselDelegates.bindItemWidth with
 * the stored width. The callback runs before the flag flips, and the holder's item must be a
 * PopularCategoryViewItem or the cast throws.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.CarouselDelegates;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 onItemClick;
    public final String id;
    public final AdapterDelegateViewBindingViewHolder holder;
    public final int itemWidth;

    public ItemClickListener(Function1 function1, String str, AdapterDelegateViewBindingViewHolder viewHolderWrapper, int i) {
        this.onItemClick = function1;
        this.id = str;
        this.holder = viewHolderWrapper;
        this.itemWidth = i;
    }

    @Override
    public final void onClick(View view) {
        this.onItemClick.invoke(this.id);
        AdapterDelegateViewBindingViewHolder viewHolderWrapper = this.holder;
        PopularCategoryViewItem popularCategoryViewItem = (PopularCategoryViewItem) viewHolderWrapper.getItem();
        popularCategoryViewItem.setSelected(!popularCategoryViewItem.isSelected());
        CarouselDelegates.bindItemWidth(viewHolderWrapper, this.itemWidth);
    }
}
