/*
 * Sets up each holder of the quick filters skeleton row. Like QuickFiltersBinding, each holder
 * gets its own nested RecyclerView with a diffing adapter and a row-direction Flexbox layout, but
 * its inner delegate only inflates placeholder chips and binds nothing. On each bind, the skeleton
 * item's own list of placeholders is handed to that adapter.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DiffListFactory;
import unnamed.ListItemQuickFiltersSkeletonBinding;
import unnamed.ListItemSingleQuickFilterSkeletonBinding;
import unnamed.QuickFilterListSkeletonItem;
import unnamed.QuickFilterSkeleton;

/**
 * Has no fields, so one instance can serve any number of holders.
 */
public final class QuickFiltersSkeletonBinding implements Function1<AdapterDelegateViewBindingViewHolder<QuickFilterListSkeletonItem, ListItemQuickFiltersSkeletonBinding>, Unit> {
  @Override
  public final Unit invoke(AdapterDelegateViewBindingViewHolder<QuickFilterListSkeletonItem, ListItemQuickFiltersSkeletonBinding> holder) {
    // A new QuickFilterItemSkeletonAdapterDelegate is made for every chip view inflated.
    DslViewBindingListAdapterDelegate<QuickFilterSkeleton, Object, ListItemSingleQuickFilterSkeletonBinding> skeletonItemDelegate =
        new DslViewBindingListAdapterDelegate<>(
            (inflater, parent) -> new QuickFilterItemSkeletonAdapterDelegate().invoke(inflater, parent, false),
            (item, items, position) -> item instanceof QuickFilterSkeleton,
            itemHolder -> Unit.INSTANCE,
            parent -> LayoutInflater.from(parent.getContext()));
    AsyncListDifferDelegationAdapter<Object> quickFiltersAdapter = DiffListFactory.create(skeletonItemDelegate);
    RecyclerView recyclerView = holder.getBinding().recyclerView;
    recyclerView.setAdapter(quickFiltersAdapter);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
    layoutManager.setFlexDirection(FlexDirection.ROW);
    recyclerView.setLayoutManager(layoutManager);
    // The size is not fixed, because the number of placeholder chips comes from each bound item.
    recyclerView.setHasFixedSize(false);
    holder.bind(payloads -> {
      // The item's list is passed as is; AsyncListDiffer skips a call given the very list instance
      // it already holds.
      quickFiltersAdapter.setItems(holder.getItem().getItems());
      return Unit.INSTANCE;
    });
    return Unit.INSTANCE;
  }
}
