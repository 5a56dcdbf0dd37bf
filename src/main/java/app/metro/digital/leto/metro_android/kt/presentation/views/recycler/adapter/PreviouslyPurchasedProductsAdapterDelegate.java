package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.DiffListFactory;
import unnamed.PreviouslyPurchasedCallback;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate4;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class PreviouslyPurchasedProductsAdapterDelegate {
    /**
     * Delegate for the previously purchased products widget. The callback takes onProductClicked
     * before onBackClicked, the reverse of this method's parameter order.
     */
    public static final ViewBindingDelegate previouslyPurchasedProductsWidget(Function0 onBackClicked, Function1 onProductClicked) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        PreviouslyPurchasedProductsWidgetKt$previouslyPurchasedProductsWidgetDelegate$1 functionReference2 = PreviouslyPurchasedProductsWidgetKt$previouslyPurchasedProductsWidgetDelegate$1.instance;
        PreviouslyPurchasedCallback callback = new PreviouslyPurchasedCallback(5, onProductClicked, onBackClicked);
        TypeCheckPredicate4 dm = TypeCheckPredicate4.TYPE_CHECK_2;
        ViewBindingFactory invoke = new ViewBindingFactory((Function3) functionReference2);
        return new ViewBindingDelegate<>(invoke, dm, callback);
    }
}
