/*
 * One click listener dispatches on the action code to five handlers, and each handler casts owner
 * and payload to the types it expects. The handlers toggle a coupon's expanded details, reset the
 * map address search, report an adapter item with its position, report a recipe category name, or
 * reset the recipe filter search. Any code other than 0 to 3 takes the last branch.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values.ui.RecipesFilterValuesFragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickActionListener3 implements View.OnClickListener {
   public final int action;
   public final Object owner;
   public final Object payload;

   public ClickActionListener3(int action, Object owner, Object payload) {
      this.action = action;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0 -> {
            CouponSliderAdapter.CouponSliderViewHolder holder = (CouponSliderAdapter.CouponSliderViewHolder)this.owner;
            CouponSliderItemBinding binding = (CouponSliderItemBinding)this.payload;
            // The old state is read before it is flipped, so the container gets 8 (View.GONE) when
            // it was expanded and 0 (View.VISIBLE) when it was collapsed, matching the new state.
            boolean expanded = holder.expanded;
            holder.expanded = !expanded;
            binding.detailsContainer.setVisibility(expanded ? 8 : 0);
            holder.onExpandedChanged();
         }
         case 1 -> {
            MapAddressPickerBinding binding = (MapAddressPickerBinding)this.owner;
            MapAddressPickerDialogFragment fragment = (MapAddressPickerDialogFragment)this.payload;
            PropertyReference<Object>[] properties = MapAddressPickerDialogFragment.$$delegatedProperties;
            // The reset covers the text field, the clear button, the address list (set to an empty
            // list) and the presenter (sent an empty event).
            binding.searchContainer.searchInput.setText(null);
            binding.searchContainer.clearButton.setEnabled(false);
            androidx.recyclerview.widget.v addressAdapter = fragment.addressAdapter;
            addressAdapter.b(EmptyList.INSTANCE);
            fragment.getPresenter().events.emit(EmptyValue.INSTANCE);
         }
         case 2 -> {
            Function2 function = (Function2)this.owner;
            AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)this.payload;
            // The position is read when the click happens, not when the view is bound, so it
            // reflects moves made after binding.
            function.invoke(holder.getItem(), holder.getBindingAdapterPosition());
         }
         case 3 -> {
            RecipesAdapter.RecipeViewHolder holder = (RecipesAdapter.RecipeViewHolder)this.owner;
            RecipesModel category = (RecipesModel)this.payload;
            Function1<String, Unit> onCategoryClick = holder.onCategoryClick;
            String name = category.name;
            // A null category name is passed as an empty string, so the callback never receives
            // null.
            onCategoryClick.invoke(name == null ? "" : name);
         }
         default -> {
            RecipesFilterValuesBinding binding = (RecipesFilterValuesBinding)this.owner;
            RecipesFilterValuesFragment fragment = (RecipesFilterValuesFragment)this.payload;
            AppCompatEditText searchInput = binding.searchInput;
            // The fragment's search is reset and the clear signal raised before the field text is
            // cleared; getText may return null, hence the check.
            fragment.resetSearch();
            fragment.clearSignal.update(true);
            Editable text = searchInput.getText();
            if (text != null) {
               text.clear();
            }
         }
      }
   }
}
