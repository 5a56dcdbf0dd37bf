package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import kotlin.jvm.functions.Function1;

import unnamed.AttributeFilterBindingBlock;
import unnamed.AttributeFilterDelegateList;
import unnamed.CategoriesMapperFactory;
import unnamed.DelegateAdapter;
import unnamed.DiffListFactory;
import unnamed.ItemDelegate;
import unnamed.ItemList;
import unnamed.ListSupplier;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate5;
import unnamed.TypeFilter;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class ProductAttributesFilterDelegateKt {
    /**
     * The outer delegate is matched by TypeFilter.FILTER_ONE and holds a nested list with one row
     * delegate matched by TypeCheckPredicate5.THIRD. clickListener is bound only there.
     */
    public static final DelegateAdapter attributesFilterDelegate(Function1 clickListener) {
        ProductAttributesFilterDelegateKt$attributesFilterDelegate$1 inflate = ProductAttributesFilterDelegateKt$attributesFilterDelegate$1.instance;
        ProductAttributesFilterDelegateKt$productAttributeFilterAdapterDelegate$1 keyResolver = ProductAttributesFilterDelegateKt$productAttributeFilterAdapterDelegate$1.instance;
        AttributeFilterBindingBlock bindingBlock = new AttributeFilterBindingBlock(0, clickListener);
        // Touching ITEM_CALLBACK loads DiffListFactory and fails fast if the field is null.
        DiffListFactory.ITEM_CALLBACK.getClass();
        return new DelegateAdapter(TypeFilter.FILTER_ONE, inflate, new ListSupplier((ItemList) new AttributeFilterDelegateList(new ItemDelegate[]{new ViewBindingDelegate(new ViewBindingFactory((Function3) keyResolver), TypeCheckPredicate5.THIRD, bindingBlock)})), new CategoriesMapperFactory(14), null);
    }
}
