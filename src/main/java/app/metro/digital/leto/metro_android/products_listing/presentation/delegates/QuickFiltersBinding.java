/*
 * Sets up each holder of the quick filters row. Each holder gets its own nested RecyclerView with
 * a chip delegate, a diffing adapter and a row-direction Flexbox layout. The holder's visibility
 * is tracked and reported to removeListener. On each bind, a copy of the item's filter list is
 * pushed into the nested adapter. Chips report to two listeners: itemClickListener when bound, and
 * selectionListener with the chip's id and type when tapped.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;
import app.metro.digital.leto.metro_android.products.QuickFilterType;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.DiffListFactory;
import unnamed.ListItemQuickFilterBinding;
import unnamed.ListItemQuickFiltersBinding;
import unnamed.QuickFilter;
import unnamed.QuickFilterList;

/**
 * Holds only the three listeners, so QuickFiltersDelegate shares one instance among all its
 * holders; all per-row state lives in the locals of invoke.
 */
public final class QuickFiltersBinding implements Function1<AdapterDelegateViewBindingViewHolder<QuickFilterList, ListItemQuickFiltersBinding>, Unit> {
  /**
   * Gets a chip's id and QuickFilterType on a tap.
   */
  public final Function2<String, QuickFilterType, Unit> selectionListener;
  /**
   * Gets a chip's id each time the chip is bound.
   */
  public final Function1<String, Unit> itemClickListener;
  /**
   * Gets the row's visibility as reported by the tracker below.
   */
  public final Function1<Boolean, Unit> removeListener;

  public QuickFiltersBinding(Function1<String, Unit> itemClickListener, Function1<Boolean, Unit> removeListener, Function2<String, QuickFilterType, Unit> selectionListener) {
    this.selectionListener = selectionListener;
    this.itemClickListener = itemClickListener;
    this.removeListener = removeListener;
  }

  /**
   * Runs once per outer holder, so the inner delegate and adapter are rebuilt for each new row,
   * not for each bind.
   */
  @Override
  public final Unit invoke(AdapterDelegateViewBindingViewHolder<QuickFilterList, ListItemQuickFiltersBinding> holder) {
    // The chip: its name, its background by its selection; a shown chip is reported to
    // itemClickListener, a tapped one to selectionListener with its type.
    DslViewBindingListAdapterDelegate<QuickFilter, Object, ListItemQuickFilterBinding> quickFilterDelegate =
        new DslViewBindingListAdapterDelegate<>(
            (inflater, parent) -> ListItemQuickFilterBinding.inflate(inflater, parent, false),
            (item, items, position) -> item instanceof QuickFilter,
            chipHolder -> {
              // Reads the holder's current item when tapped, so a recycled chip reports the filter
              // it now shows.
              chipHolder.getBinding().chip.setOnClickListener(view ->
                  selectionListener.invoke(chipHolder.getItem().getId(), chipHolder.getItem().getType()));
              chipHolder.bind(payloads -> {
                chipHolder.getBinding().chip.setText(chipHolder.getItem().getName());
                // Reapplied on every bind, because a recycled chip still carries the previous
                // filter's background.
                QuickFiltersDelegate.applyChipBackground(chipHolder, chipHolder.getItem().isSelected());
                // This runs on every bind, so a chip rebound after a list update is reported
                // again.
                itemClickListener.invoke(chipHolder.getItem().getId());
                return Unit.INSTANCE;
              });
              return Unit.INSTANCE;
            },
            parent -> LayoutInflater.from(parent.getContext()));
    AsyncListDifferDelegationAdapter<Object> quickFilterDelegateAdapter = DiffListFactory.create(quickFilterDelegate);
    RecyclerView recyclerView = holder.getBinding().recyclerView;
    recyclerView.setAdapter(quickFilterDelegateAdapter);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
    layoutManager.setFlexDirection(FlexDirection.ROW);
    recyclerView.setLayoutManager(layoutManager);
    // The chip count and widths change between filter lists, so the nested list cannot assume a
    // fixed size.
    recyclerView.setHasFixedSize(false);
    ViewVisibilityTracker scrollRecyclerVisibilityTracker = new ViewVisibilityTracker(recyclerView, (view, visible) -> {
      // The tracker hands the visibility flag in as an Object, so it is cast before it reaches
      // removeListener.
      removeListener.invoke((Boolean) visible);
      return Unit.INSTANCE;
    });
    // Attached once per holder: its own attach-state listener follows the row in and out of the window.
    scrollRecyclerVisibilityTracker.attach();
    holder.bind(payloads -> {
      // AsyncListDiffer ignores a setItems call given the same list instance it already holds, so
      // a new ArrayList is passed each bind.
      quickFilterDelegateAdapter.setItems(new java.util.ArrayList<Object>(holder.getItem().getQuickFilters()));
      return Unit.INSTANCE;
    });
    return Unit.INSTANCE;
  }
}
