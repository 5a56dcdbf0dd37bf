package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import kotlin.jvm.functions.Function2;

import unnamed.AdditionalFilterBindingBlock;
import unnamed.AdditionalFilterDelegateList;
import unnamed.DelegateAdapter;
import unnamed.DiffListFactory;
import unnamed.ItemDelegate;
import unnamed.ItemList;
import unnamed.ListSupplier;
import unnamed.ModuleInitializer2;
import unnamed.ProcessCheckMapper;
import kotlin.jvm.functions.Function3;
import unnamed.TypeMatcher2;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class ProductAdditionalFiltersDelegateKt {
    /**
     * The outer delegate is matched by ADDITIONAL_FILTER_CHECK and holds a nested list with one
     * row delegate matched by ProcessCheckMapper.INSTANCE. clickListener reaches only that nested
     * row.
     */
    public static final DelegateAdapter additionalFilterDelegate(Function2 clickListener) {
        ProductAdditionalFiltersDelegateKt$additionalFilterDelegate$1 inflate = ProductAdditionalFiltersDelegateKt$additionalFilterDelegate$1.instance;
        ProductAdditionalFiltersDelegateKt$productAdditionalFilterAdapterDelegate$1 keyResolver = ProductAdditionalFiltersDelegateKt$productAdditionalFilterAdapterDelegate$1.instance;
        AdditionalFilterBindingBlock bindingBlock = new AdditionalFilterBindingBlock(0, clickListener);
        // Touching ITEM_CALLBACK loads DiffListFactory and fails fast if the field is null.
        DiffListFactory.ITEM_CALLBACK.getClass();
        return new DelegateAdapter(TypeMatcher2.ADDITIONAL_FILTER_CHECK, inflate, new ListSupplier((ItemList) new AdditionalFilterDelegateList(new ItemDelegate[]{new ViewBindingDelegate(new ViewBindingFactory((Function3) keyResolver), ProcessCheckMapper.INSTANCE, bindingBlock)})), new ModuleInitializer2(12), null);
    }
}
