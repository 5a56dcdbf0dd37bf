/*
 * Builds the delegate for sub-category rows. The delegate claims SubCategoryData items, sets the
 * click listener once per holder, and on each bind writes the title and selected state into the
 * row's text view.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ListItemSubCategoryBinding;
import unnamed.SubCategoryData;

public final class SubCategoriesDelegate {
  /**
   * Builds the delegate for the listing header's sub-category rows (SubCategoryData): the name,
   * marked when chosen; a tap hands the sub-category's slug to selectSubCategory.
   */
  public static final AdapterDelegate<List<Object>> createSubCategoryDelegate(Function1<String, Unit> selectSubCategory) {
    return new DslViewBindingListAdapterDelegate<SubCategoryData, Object, ListItemSubCategoryBinding>(
        (inflater, parent) -> new SubCategoryAdapterDelegate().invoke(inflater, parent, false),
        (item, items, position) -> item instanceof SubCategoryData,
        holder -> {
          // Set once per holder; the listener reads the holder's current item at tap time, so a
          // recycled row passes its current item's id.
          holder.getBinding().getTextView().setOnClickListener(view -> selectSubCategory.invoke(holder.getItem().getId()));
          holder.bind(payloads -> {
            holder.getBinding().getTextView().setText(holder.getItem().getTitle());
            // Set on every bind, because a recycled view otherwise keeps the previous row's
            // selected state.
            holder.getBinding().getTextView().setSelected(holder.getItem().getSelected());
            return Unit.INSTANCE;
          });
          return Unit.INSTANCE;
        },
        parent -> LayoutInflater.from(parent.getContext()));
  }
}
