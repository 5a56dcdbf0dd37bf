/*
 * Builds the outer delegate for the quick filters row, whose per-holder setup lives in
 * QuickFiltersBinding. It also holds the chip background helper that QuickFiltersBinding calls on
 * each chip bind.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.res.ColorStateList;
import android.view.View;

import android.view.LayoutInflater;

import app.metro.digital.leto.metro_android.products.QuickFilterType;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ListItemQuickFilterBinding;
import unnamed.ListItemQuickFiltersBinding;
import unnamed.QuickFilter;
import unnamed.QuickFilterList;

import www.metro.com.R;

public final class QuickFiltersDelegate {
  /**
   * Chooses the tint from the selection flag and applies it over a fresh rounded background
   * drawable.
   */
  public static final void applyChipBackground(AdapterDelegateViewBindingViewHolder<QuickFilter, ListItemQuickFilterBinding> holder, boolean isSelected) {
    // A selected chip gets blue_20; any other chip gets black_10.
    int colorRes = isSelected ? R.color.blue_20 : R.color.black_10;
    View chip = holder.getBinding().chip;
    // A new drawable is set before tinting, so each chip gets its own instance of the rounded
    // shape.
    chip.setBackground(chip.getContext().getDrawable(R.drawable.bg_corners_8dp));
    chip.setBackgroundTintList(ColorStateList.valueOf(chip.getContext().getColor(colorRes)));
  }
  
  /**
   * Builds the outer delegate for the quick filters row (QuickFilterList). All three listeners are
   * forwarded to QuickFiltersBinding.
   */
  public static final AdapterDelegate<List<Object>> createQuickFiltersDelegate(Function1<String, Unit> itemClickListener, Function1<Boolean, Unit> removeListener, Function2<String, QuickFilterType, Unit> selectionListener) {
    // The QuickFiltersBinding made here is the same instance for every holder this delegate
    // creates.
    return new DslViewBindingListAdapterDelegate<QuickFilterList, Object, ListItemQuickFiltersBinding>(
        (inflater, parent) -> ListItemQuickFiltersBinding.inflate(inflater, parent, false),
        (item, items, position) -> item instanceof QuickFilterList,
        new QuickFiltersBinding(itemClickListener, removeListener, selectionListener),
        parent -> LayoutInflater.from(parent.getContext()));
  }
}
