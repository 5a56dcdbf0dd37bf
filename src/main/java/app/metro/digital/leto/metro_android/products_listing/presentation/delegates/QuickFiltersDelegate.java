package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.res.ColorStateList;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.BindingInflater;
import unnamed.BindingItemDelegate;
import unnamed.DiffListFactory;
import unnamed.ListItemQuickFilterBinding;
import unnamed.ListingTypeCheck;
import unnamed.QuickFilter;
import unnamed.ViewBindingFactory;

import www.metro.com.R;

public final class QuickFiltersDelegate {
  /**
   * The background drawable is reset before the tint on every call, so the result depends only on
   * isSelected: blue_20 when selected, black_10 otherwise.
   */
  public static final void applyChipBackground(AdapterDelegateViewBindingViewHolder<QuickFilter, ListItemQuickFilterBinding> holder, boolean isSelected) {
    int colorRes = isSelected ? R.color.blue_20 : R.color.black_10;
    View chip = holder.binding.chip;
    chip.setBackground(chip.getContext().getDrawable(R.drawable.bg_corners_8dp));
    chip.setBackgroundTintList(ColorStateList.valueOf(chip.getContext().getColor(colorRes)));
  }
  
  /**
   * Builds the outer delegate for the quick filters row. All three listeners are forwarded to
   * QuickFiltersBinding.
   */
  public static final BindingItemDelegate createQuickFiltersDelegate(Function1 itemClickListener, Function1 removeListener, Function2 selectionListener) {
    DiffListFactory.DiffItemCallback diffItemCallback = DiffListFactory.ITEM_CALLBACK;
    return new BindingItemDelegate<>(new ViewBindingFactory((BindingInflater)QuickFiltersDelegateKt$quickFiltersDelegate$1.INSTANCE), ListingTypeCheck.QUICK_FILTERS, new QuickFiltersBinding(itemClickListener, removeListener, selectionListener));
  }
}
