package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import kotlin.jvm.functions.Function0;

import unnamed.BlackFridayCallback;
import unnamed.DiffListFactory;
import kotlin.jvm.functions.Function3;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewTypeMatcher;

public final class BlackFridayBannerAdapterDelegate {
    /**
     * Delegate for the Black Friday banner item. It is matched by BLACK_FRIDAY_BANNER, and onClick
     * is handed to the binding callback.
     */
    public static final ViewBindingDelegate blackFridayBanner(Function0 onClick) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        BlackFridayBannerAdapterDelegateKt$blackFridayBanner$1 inflate = BlackFridayBannerAdapterDelegateKt$blackFridayBanner$1.INSTANCE;
        BlackFridayCallback delegateFactory = new BlackFridayCallback(0, onClick);
        ViewTypeMatcher adapterDelegatePredicate = ViewTypeMatcher.BLACK_FRIDAY_BANNER;
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) inflate);
        return new ViewBindingDelegate<>(adapterDelegateFactory, adapterDelegatePredicate, delegateFactory);
    }
}
