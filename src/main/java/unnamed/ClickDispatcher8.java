/*
 * Turns clicks into one of three callbacks, picked by the kind fixed at construction. Target and
 * argument are stored untyped and cast inside onClick according to that kind. Kind 0 hands a
 * category to a category holder's callback. Kind 3 hands a filter model to a filter holder's
 * optional callback. Every other kind passes a suggestion binding's title and subtitle views to a
 * two-argument function.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickDispatcher8 implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ClickDispatcher8(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object argument = this.argument;
      Object target = this.target;
      // The casts in each branch must match the objects given to the constructor, or onClick
      // throws ClassCastException.
      switch (kind) {
      case 0: {
         CategoryAdapter6.CategoryViewHolder holder = (CategoryAdapter6.CategoryViewHolder) target;
         FirstLevelCategory category = (FirstLevelCategory) argument;
         holder.onCategoryClick.invoke(category);
         return;
      }
      case 3: {
         RecipeFilterAdapter.FilterItemHolder holder = (RecipeFilterAdapter.FilterItemHolder) target;
         RecipeFilterItemModel model = (RecipeFilterItemModel) argument;
         Function1<RecipeFilterItemModel, Unit> onItemClick = holder.onItemClick;
         // The filter holder's callback may be null, and then the click does nothing.
         if (onItemClick != null) {
            onItemClick.invoke(model);
         }
         return;
      }
      // Kinds 1, 2 and any value other than 0 and 3 land here, so target must be a Function2 and
      // argument a view-binding holder whose binding is a SuggestionItemBinding.
      default: {
         Function2 function = (Function2) target;
         AdapterDelegateViewBindingViewHolder provider = (AdapterDelegateViewBindingViewHolder) argument;
         function.invoke(((SuggestionItemBinding) provider.getBinding()).titleView, ((SuggestionItemBinding) provider.getBinding()).subtitleView);
         return;
      }
      }
   }
}
