package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;
import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.CaseDispatchFunction;
import unnamed.DiffListFactory;
import unnamed.ListItemQuickFiltersBinding;
import unnamed.QuickFilterItemInitializer;
import unnamed.QuickFiltersTrackerCallback;
import unnamed.RecyclerViewBindingAdapter;
import unnamed.SelectAllListenerFactory;
import unnamed.TypeMatcher;
import unnamed.ViewBindingFactory;

/**
 * Sets up a quick filters row. Each holder gets its own inner adapter and layout manager, so rows
 * never share chip state.
 */
public final class QuickFiltersBinding implements Function1 {
  public final Function2 selectionListener;
  public final Function1 itemClickListener;
  public final Function1 removeListener;

  public QuickFiltersBinding(Function1 itemClickListener, Function1 removeListener, Function2 selectionListener) {
    this.selectionListener = selectionListener;
    this.itemClickListener = itemClickListener;
    this.removeListener = removeListener;
  }
  
  @Override
  public final Object invoke(Object item) {
    final AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)item;
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    QuickFiltersDelegateKt$quickFilterAdapterDelegate$1 quickFilterAdapterDelegate = QuickFiltersDelegateKt$quickFilterAdapterDelegate$1.INSTANCE;
    // The chip initializer gets the click and selection listeners. removeListener only reaches the
    // visibility tracker below.
    QuickFilterItemInitializer itemInitializer = new QuickFilterItemInitializer(this.itemClickListener, this.selectionListener);
    BindingItemDelegate quickFilterDelegate = new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)quickFilterAdapterDelegate), TypeMatcher.QUICK_FILTER, itemInitializer);
    RecyclerViewBindingAdapter quickFilterDelegateAdapter = DiffListFactory.create(quickFilterDelegate);
    ListItemQuickFiltersBinding binding = (ListItemQuickFiltersBinding)holder.binding;
    RecyclerView recyclerView = binding.recyclerView;
    recyclerView.setAdapter(quickFilterDelegateAdapter);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
    layoutManager.v(0);
    recyclerView.setLayoutManager(layoutManager);
    // The chips can change the list's size, so the RecyclerView is not marked as fixed size.
    recyclerView.setHasFixedSize(false);
    // This tracker watches the inner RecyclerView rather than the row root, and it reports through
    // removeListener.
    ViewVisibilityTracker scrollRecyclerVisibilityTracker = new ViewVisibilityTracker(binding.recyclerView, new QuickFiltersTrackerCallback(9, this.removeListener));
    holder.onAttach(new SelectAllListenerFactory(19, scrollRecyclerVisibilityTracker));
    // The per-item bind step gets this holder's own adapter, because a new adapter is created for
    // every holder.
    holder.bind(new CaseDispatchFunction(10, holder, quickFilterDelegateAdapter));
    return Unit.INSTANCE;
  }
}
