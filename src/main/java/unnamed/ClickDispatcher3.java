/*
 * Click listener for list rows that reads the item bound to a view holder when the click happens
 * and passes its product to a callback. The kind chosen at construction decides how that item is
 * read.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher3 implements View.OnClickListener {
   public final int kind;
   public final Function1 onProductClick;
   public final AdapterDelegateViewBindingViewHolder bindingProvider;

   public ClickDispatcher3(int kind, AdapterDelegateViewBindingViewHolder bindingProvider, Function1 onProductClick) {
      this.kind = kind;
      this.onProductClick = onProductClick;
      this.bindingProvider = bindingProvider;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 treats the bound item as a SliderRowModel.ProductRowItem; every other kind treats
      // it as a Repeat.
      switch(this.kind) {
      case 0:
         this.openRowProduct(view);
         break;
      default:
         this.openRepeatProduct(view);
      }

   }

   private final void openRowProduct(View view) {
      // The cast throws ClassCastException if the bound item does not match the kind given to the
      // constructor.
      SliderRowModel.ProductRowItem item = (SliderRowModel.ProductRowItem)this.bindingProvider.getItem();
      this.onProductClick.invoke(item.product);
   }

   private final void openRepeatProduct(View view) {
      Repeat repeat = (Repeat)this.bindingProvider.getItem();
      // For a Repeat, the product sits one level deeper, under its value field.
      this.onProductClick.invoke(repeat.value.product);
   }
}
