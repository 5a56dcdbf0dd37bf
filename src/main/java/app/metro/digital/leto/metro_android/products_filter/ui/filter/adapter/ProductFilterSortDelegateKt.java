package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import kotlin.jvm.functions.Function1;

import unnamed.ActionInvoker2;
import unnamed.DelegateAdapter;
import unnamed.DiffListFactory;
import unnamed.ItemDelegate;
import unnamed.ItemList;
import unnamed.ListSupplier;
import unnamed.ModuleLambda2;
import unnamed.SortFilterDelegateList;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate2;
import unnamed.TypeMatcher;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class ProductFilterSortDelegateKt {
    /**
     * The outer delegate is matched by SORT_FILTER_CHECK and holds a nested list with one row
     * delegate matched by SORT_ITEM_CHECK. clickListener is bound only to the nested rows.
     */
    public static final DelegateAdapter sortDelegate(Function1 clickListener) {
        ProductFilterSortDelegateKt$sortDelegate$1 inflate = ProductFilterSortDelegateKt$sortDelegate$1.instance;
        ProductFilterSortDelegateKt$productFilterSortAdapterDelegate$1 keyResolver = ProductFilterSortDelegateKt$productFilterSortAdapterDelegate$1.instance;
        ActionInvoker2 bindingBlock = new ActionInvoker2(14, clickListener);
        // Touching ITEM_CALLBACK loads DiffListFactory and fails fast if the field is null.
        DiffListFactory.ITEM_CALLBACK.getClass();
        return new DelegateAdapter(TypeCheckPredicate2.SORT_FILTER_CHECK, inflate, new ListSupplier((ItemList) new SortFilterDelegateList(new ItemDelegate[]{new ViewBindingDelegate(new ViewBindingFactory((Function3) keyResolver), TypeMatcher.SORT_ITEM_CHECK, bindingBlock)})), new ModuleLambda2(23), null);
    }
}
