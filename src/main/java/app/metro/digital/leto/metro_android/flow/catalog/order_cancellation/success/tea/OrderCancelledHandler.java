package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.tea;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.ObservableSchedulers;
import unnamed.OrderCancellationSuccessFeature;
import unnamed.OrderCancelledEvent;

/**
 * Handles only Subscribe. It turns user repository updates into events for the success screen:
 * whether the user has an e-mail.
 */
public final class OrderCancelledHandler implements Function1 {
    public final OrderCancellationSuccessFeature receiver;

    public OrderCancelledHandler(OrderCancellationSuccessFeature orderCancellationSuccessFeature) {
        this.receiver = orderCancellationSuccessFeature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        OrderCancelledEvent event = (OrderCancelledEvent) p0;
        // Subscribe starts observing the user and keeps the stream open. A user without an
        // e-mail, or no user at all, has none.
        if (event.equals(OrderCancelledEvent.Subscribe.INSTANCE)) {
            return ObservableSchedulers.flowableToRetryableIoNoDelay(
                    this.receiver.userRepository.getUserModelFlowable().map(user -> {
                        app.metro.digital.leto.metro_android.user.data.db.UserEntity entity = user.toNullable();
                        return entity != null && entity.getEmail() != null && !entity.getEmail().isEmpty();
                    })).map(ObserveUserUpdatesMapper.INSTANCE::invoke);
        }
        throw new NoWhenBranchMatchedException();
    }
}
