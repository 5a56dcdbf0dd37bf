/*
 * Function1 that fills an adapter-delegate view holder's binding from the holder's item and picks
 * the layout by kind. Kind 0 binds a title and a description. Any other value binds an image, a
 * title, a subtitle and a button text.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewHolderBinder implements Function1 {
    public final int kind;
    public final AdapterDelegateViewBindingViewHolder viewHolder;

    public ViewHolderBinder(final AdapterDelegateViewBindingViewHolder viewHolder, final int kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(final Object o) {
        // Label order does not matter in a Java switch; default here covers every kind except 0.
        switch (this.kind) {
            default: {
                ((List)o).getClass();
                // The list argument is only null-checked, and the item comes from the view holder,
                // not from the list. Both casts throw ClassCastException if the holder's binding
                // or item does not match the kind.
                final EmptyShoppingListItemBinding emptyShoppingListItemBinding = (EmptyShoppingListItemBinding) this.viewHolder.binding;
                emptyShoppingListItemBinding.image.setImageResource(((SliderItem) this.viewHolder.getItem()).imageRes);
                emptyShoppingListItemBinding.title.setText(((SliderItem) this.viewHolder.getItem()).title);
                emptyShoppingListItemBinding.subtitle.setText(((SliderItem) this.viewHolder.getItem()).subtitle);
                emptyShoppingListItemBinding.button.setText(((SliderItem) this.viewHolder.getItem()).buttonText);
                return Unit.INSTANCE;
            }
            case 0:
                ((List)o).getClass();
                final RecommendationBinding recommendationBinding = (RecommendationBinding) this.viewHolder.binding;
                recommendationBinding.title.setText(((SearchSuggestionsEmptyResult) this.viewHolder.getItem()).title);
                recommendationBinding.description.setText(((SearchSuggestionsEmptyResult) this.viewHolder.getItem()).description);
                return Unit.INSTANCE;
        }
    }
}
