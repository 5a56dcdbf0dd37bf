/*
 * Forwards checkbox changes to an optional two-argument callback, passing the id of the
 * ProductViewItem bound to the view holder and the new checked state. The item is looked up at
 * each change, so it reflects whatever the holder shows then. With no callback, changes are
 * ignored.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.widget.CompoundButton;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;

import kotlin.jvm.functions.Function2;

public final class ProductCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final Function2 callback;
   public final AdapterDelegateViewBindingViewHolder itemSource;

   public ProductCheckedListener(Function2 callback, AdapterDelegateViewBindingViewHolder itemSource) {
      this.callback = callback;
      this.itemSource = itemSource;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      Function2 callback = this.callback;
      if (callback != null) {
         // The holder's item must be a ProductViewItem, or the cast throws.
         callback.invoke(((ProductViewItem)this.itemSource.getItem()).getId(), isChecked);
      }

   }
}
