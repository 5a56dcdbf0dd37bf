package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import kotlin.jvm.functions.Function0;

import unnamed.DiffListFactory;
import unnamed.ItemSwipeAction;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate2;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;

public final class NotificationBannerAdapterDelegate {
    /**
     * Delegate for the enable-notifications banner. ItemSwipeAction takes its callbacks in the
     * reverse order: not-enable, dismiss, then enable.
     */
    public static final ViewBindingDelegate enableNotificationsBanner(Function0 onEnableClick, Function0 onDismissClick, Function0 onNotEnableClick) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        NotificationBannerAdapterDelegateKt$enableNotificationsBanner$1 bindingInflater = NotificationBannerAdapterDelegateKt$enableNotificationsBanner$1.INSTANCE;
        ItemSwipeAction callback = new ItemSwipeAction(onNotEnableClick, onDismissClick, onEnableClick, 2);
        TypeCheckPredicate2 itemViewTypeMatcher = TypeCheckPredicate2.ENABLE_NOTIFICATIONS_BANNER;
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) bindingInflater);
        return new ViewBindingDelegate<>(adapterDelegateFactory, itemViewTypeMatcher, callback);
    }
}
