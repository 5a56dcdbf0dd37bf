package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter;

import kotlin.jvm.functions.Function0;

import unnamed.DiffListFactory;
import unnamed.MultiLambdaFunction;
import unnamed.ResetItemPredicate;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class ProductFilterResetDelegateKt {
    /**
     * Builds the reset row delegate, matched by RESET_CHECK. The no-argument clickListener is
     * wrapped into its binding block.
     */
    public static final ViewBindingDelegate productFilterResetDelegate(Function0 clickListener) {
        DiffListFactory.ITEM_CALLBACK.getClass();
        return new ViewBindingDelegate(new ViewBindingFactory((Function3) ProductFilterResetDelegateKt$productFilterResetDelegate$1.instance), ResetItemPredicate.RESET_CHECK, new MultiLambdaFunction(19, clickListener));
    }
}
