package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import kotlin.jvm.functions.Function1;

import unnamed.ClickBindingLambda;
import unnamed.DiffListFactory;
import unnamed.OrderRepeatLambda;
import kotlin.jvm.functions.Function3;
import unnamed.TypeCheckPredicate;
import unnamed.ViewBindingDelegate;
import unnamed.ViewBindingFactory;
import unnamed.ViewTypeMatcher;

public final class OrderInfoAdapterDelegates {
    /**
     * Delegate for the repeat-order item, matched by ORDER_INFO_REPEAT. onClick goes to the
     * binding callback under case 0.
     */
    public static final ViewBindingDelegate orderInfoRepeat(Function1 onClick) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        OrderInfoAdapterDelegatesKt$orderInfoRepeat$1 functionReference = OrderInfoAdapterDelegatesKt$orderInfoRepeat$1.instance;
        OrderRepeatLambda delegateFactory = new OrderRepeatLambda(0, onClick);
        ViewTypeMatcher adapterDelegatePredicate = ViewTypeMatcher.ORDER_INFO_REPEAT;
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) functionReference);
        return new ViewBindingDelegate<>(adapterDelegateFactory, adapterDelegatePredicate, delegateFactory);
    }

    /**
     * Delegate for the order progress item, matched by THIRD_TYPE_CHECK. The three click callbacks
     * are passed by position in the order given, so reordering them swaps which button calls
     * which.
     */
    public static final ViewBindingDelegate orderInfoProgress(Function1 onCallTelegramClick, Function1 onWriteWhatsAppClick, Function1 onDetailsClick) {
        DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
        OrderInfoAdapterDelegatesKt$orderInfoProgress$1 functionReference = OrderInfoAdapterDelegatesKt$orderInfoProgress$1.instance;
        ClickBindingLambda delegateFactory = new ClickBindingLambda(onCallTelegramClick, onWriteWhatsAppClick, onDetailsClick, 0);
        TypeCheckPredicate adapterDelegatePredicate = TypeCheckPredicate.THIRD_TYPE_CHECK;
        ViewBindingFactory adapterDelegateFactory = new ViewBindingFactory((Function3) functionReference);
        return new ViewBindingDelegate<>(adapterDelegateFactory, adapterDelegatePredicate, delegateFactory);
    }
}
