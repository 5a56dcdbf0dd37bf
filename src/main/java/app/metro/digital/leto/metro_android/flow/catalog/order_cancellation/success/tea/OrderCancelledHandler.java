package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.tea;

import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.flowable.b;

import kotlin.jvm.functions.Function1;

import unnamed.CastingMapper;
import unnamed.DispatchFunction;
import unnamed.ObservableSchedulers;
import unnamed.OrderCancelledEvent;
import unnamed.OrderCancellationSuccessFeature;
import unnamed.RxFunctionAdapter;
import unnamed.WhenErrors;

/**
 * Handles only Subscribe. It turns user repository updates into events for the success screen.
 */
public final class OrderCancelledHandler implements Function1 {
    public final OrderCancellationSuccessFeature receiver;

    public OrderCancelledHandler(OrderCancellationSuccessFeature orderCancellationSuccessFeature) {
        this.receiver = orderCancellationSuccessFeature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        OrderCancelledEvent event = (OrderCancelledEvent) p0;
        // Subscribe starts observing the user and keeps the stream open. Each update is mapped
        // through observeUserUpdates$2.
        if (event.equals(OrderCancelledEvent.Subscribe.INSTANCE)) {
            FlowableSubscribeOn userUpdates = this.receiver.dependencies.userRepository.observeUser();
            DispatchFunction dispatchFunction = new DispatchFunction(14);
            RxFunctionAdapter functionAdapter = new RxFunctionAdapter(14, dispatchFunction);
            Observable map = ObservableSchedulers.flowableToRetryableIoNoDelay(new b<>(userUpdates, functionAdapter)).map(new CastingMapper(7, OrderCancelledCommandHandler$observeUserUpdates$2.INSTANCE));
            return map;
        }
        // Any other event reaches the no-match path.
        WhenErrors.noBranchMatched();
        return null;
    }
}
