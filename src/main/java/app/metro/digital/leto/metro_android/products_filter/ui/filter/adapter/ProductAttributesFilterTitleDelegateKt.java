package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import kotlin.jvm.functions.Function1;

import unnamed.ActionFunction1;
import unnamed.DiffListFactory;
import unnamed.TitleItemPredicate;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class ProductAttributesFilterTitleDelegateKt {
    /**
     * Builds the title row delegate, matched by TitleItemPredicate.TITLE_CHECK. clickListener is
     * wrapped into its binding block.
     */
    public static final ViewBindingDelegate productAttributesFilterTitleDelegate(Function1 clickListener) {
        DiffListFactory.ITEM_CALLBACK.getClass();
        return new ViewBindingDelegate(new ViewBindingFactory((Function3) ProductAttributesFilterTitleDelegateKt$productAttributesFilterTitleDelegate$1.instance), TitleItemPredicate.TITLE_CHECK, new ActionFunction1(2, clickListener));
    }
}
