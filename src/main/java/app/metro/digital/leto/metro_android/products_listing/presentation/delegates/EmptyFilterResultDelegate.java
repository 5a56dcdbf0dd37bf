/*
 * Supplies the listing adapter with the row shown when the chosen filters match nothing. The
 * delegate claims any SelectedFilterItem, inflates its view binding, and wires the clear-filters
 * button once for each view holder it creates.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import android.view.LayoutInflater;

import app.metro.digital.leto.metro_android.databinding.ListItemEmptyFilterResultBinding;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.SelectedFilterItem;

public final class EmptyFilterResultDelegate {
  /**
   * Builds the delegate for the empty filter result row (SelectedFilterItem): nothing was found
   * with the chosen filters; its button calls clearFilters.
   */
  public static final AdapterDelegate<List<Object>> createEmptyFilterResultDelegate(Function0<Unit> clearFilters) {
    return new DslViewBindingListAdapterDelegate<SelectedFilterItem, Object, ListItemEmptyFilterResultBinding>(
        (inflater, parent) -> ListItemEmptyFilterResultBinding.inflate(inflater, parent, false),
        (item, items, position) -> item instanceof SelectedFilterItem,
        holder -> {
          // Set when the holder is created, not in a bind block, so a recycled row keeps this one
          // listener. No bind block is registered, so nothing from the item reaches the view.
          holder.getBinding().clearFiltersButton.setOnClickListener(view -> clearFilters.invoke());
          return Unit.INSTANCE;
        },
        parent -> LayoutInflater.from(parent.getContext()));
  }
}
