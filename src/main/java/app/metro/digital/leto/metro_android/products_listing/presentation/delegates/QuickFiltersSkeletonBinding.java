package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.DiffListFactory;
import unnamed.ListItemQuickFiltersSkeletonBinding;
import unnamed.MultiBranchLambda;
import unnamed.QuickFilterSkeletonItemInitializer;
import unnamed.QuickFilterSkeletonTypeCheck;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.ViewBindingFactory;

/**
 * The skeleton version of QuickFiltersBinding: the same flexbox chip list, but with placeholder
 * chips and no listeners or visibility tracking.
 */
public final class QuickFiltersSkeletonBinding implements Function1 {
  @Override
  public final Object invoke(Object item) {
    final AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)item;
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    QuickFiltersSkeletonAdapterDelegateKt$quickFilterItemSkeletonAdapterDelegate$1 quickFilterAdapterDelegate = QuickFiltersSkeletonAdapterDelegateKt$quickFilterItemSkeletonAdapterDelegate$1.INSTANCE;
    BindingItemDelegate skeletonItemDelegate = new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)quickFilterAdapterDelegate), QuickFilterSkeletonTypeCheck.QUICK_FILTER_SKELETON, new QuickFilterSkeletonItemInitializer(28));
    RecyclerViewBindingAdapter quickFiltersAdapter = DiffListFactory.create(skeletonItemDelegate);
    RecyclerView recyclerView = ((ListItemQuickFiltersSkeletonBinding)holder.binding).recyclerView;
    recyclerView.setAdapter(quickFiltersAdapter);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
    layoutManager.v(0);
    recyclerView.setLayoutManager(layoutManager);
    // The placeholder content can change the list's size, so the RecyclerView is not marked as
    // fixed size.
    recyclerView.setHasFixedSize(false);
    // The per-item bind step gets this holder's adapter, which is created fresh for every holder.
    holder.bind(new MultiBranchLambda(5, holder, quickFiltersAdapter));
    return Unit.INSTANCE;
  }
}
