package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionFunction1;
import unnamed.DiffableItem;
import unnamed.ItemList;
import unnamed.MiniProductCallbacks;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewTypeMatcher;

/**
 * Holds two delegates in a fixed order: the product card, matched by SECOND_TYPE_CHECK, then the
 * footer, matched by MINI_PRODUCT_CARD_FOOTER.
 */
public final class MiniProductAdapterDelegates extends ItemList<List<? extends DiffableItem>> {
    public MiniProductAdapterDelegates(Function2 onImageClick, Function1 onAddClick, Function1 onRemoveClick, Function1 onQuantityChange, Function1 onHeaderClick, Function1 onFooterClick, Function1 onItemClick, Function1 onFavoriteClick) {
        // The card takes seven callbacks in a different order from this constructor's parameters.
        // Only onItemClick goes to the footer, so keep the positions.
        super(new ViewBindingDelegate<>(new ViewBindingFactory((Function3) MiniProductAdapterDelegateKt$miniProductCardAdapterDelegate$1.INSTANCE), TypeCheckPredicate.SECOND_TYPE_CHECK, new MiniProductCallbacks(onRemoveClick, onImageClick, onHeaderClick, onQuantityChange, onFooterClick, onFavoriteClick, onAddClick)),
                new ViewBindingDelegate<>(new ViewBindingFactory((Function3) MiniProductAdapterDelegateKt$miniProductCardFooterAdapterDelegate$1.INSTANCE), ViewTypeMatcher.MINI_PRODUCT_CARD_FOOTER, new ActionFunction1(1, onItemClick)));
    }
}
