/*
 * Builds the delegate for the quick filters skeleton row: it claims QuickFilterListSkeletonItem,
 * inflates through QuickFiltersSkeletonAdapterDelegate, and leaves per-holder setup to
 * QuickFiltersSkeletonBinding.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import unnamed.ListItemQuickFiltersSkeletonBinding;
import unnamed.QuickFilterListSkeletonItem;

public final class QuickFiltersSkeletonDelegate {
  public static final AdapterDelegate<List<Object>> createQuickFiltersSkeletonDelegate() {
    // One field-less QuickFiltersSkeletonBinding serves every holder, so the holders share no
    // state.
    return new DslViewBindingListAdapterDelegate<QuickFilterListSkeletonItem, Object, ListItemQuickFiltersSkeletonBinding>(
        (inflater, parent) -> new QuickFiltersSkeletonAdapterDelegate().invoke(inflater, parent, false),
        (item, items, position) -> item instanceof QuickFilterListSkeletonItem,
        new QuickFiltersSkeletonBinding(),
        parent -> LayoutInflater.from(parent.getContext()));
  }
}
