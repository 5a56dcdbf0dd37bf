package app.metro.digital.leto.metro_android.orders_flow.order_details.tea;

import androidx.core.app.NotificationManagerCompat;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import unnamed.LoadState2;
import unnamed.ObservableSchedulers;
import unnamed.OrderApi;
import unnamed.OrderMergeStore;
import unnamed.Resource;
import unnamed.ShortBasketInfo;

/**
 * Turns one OrderDetailsCommand into the Observable that carries out its effect. Each command
 * subclass needs its own branch here.
 */
public final class OrderDetailsCommandMapper implements Function1<OrderDetailsCommand, Observable<? extends OrderDetailsEvent>> {
    public final OrderDetailsEffects effects;

    public OrderDetailsCommandMapper(OrderDetailsEffects orderDetailsEffects) {
        this.effects = orderDetailsEffects;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<? extends OrderDetailsEvent> invoke(OrderDetailsCommand orderDetailsCommand) {
        ProductsCountInteractor productsCountInteractor = this.effects.productsCountInteractor;
        OrderApi orderApi = this.effects.orderRepository;
        OrderMergeStore orderMergeStore = this.effects.topUpInteractor;
        // A null command fails getClass.
        orderDetailsCommand.getClass();
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetOfflineOrderDetails) {
            // Offline orders load through getOrderTracking and online orders through
            // getOrderDetails. Each result is mapped into its own event.
            return ObservableSchedulers.singleToRetryableIoNoDelay(orderApi.getOrderTracking(((OrderDetailsCommand.GetOfflineOrderDetails) orderDetailsCommand).getOrderId())).map(OfflineOrderDetailsMapper.INSTANCE::invoke);
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetOnlineOrderDetails) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(orderApi.getOrderDetails(((OrderDetailsCommand.GetOnlineOrderDetails) orderDetailsCommand).getOrderId())).map(OnlineOrderDetailsMapper.INSTANCE::invoke);
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetEditTimeIntervalAvailable) {
            // This lookup uses singleToRetryableIo where the order lookups use the NoDelay
            // variant.
            return ObservableSchedulers.singleToRetryableIo(this.effects.editDeliveryTimeDataSource.canEditDeliveryTimeInterval(((OrderDetailsCommand.GetEditTimeIntervalAvailable) orderDetailsCommand).getOrderId()))
                    .map(resource -> EditTimeIntervalAvailableMapper.INSTANCE.invoke((Resource) resource));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.ObserveEmailUpdates) {
            // The user store is a stream, so this branch keeps emitting on every user update
            // instead of completing after one value: whether the user has an e-mail.
            return ObservableSchedulers.flowableToRetryableIo(this.effects.userRepository.getUserModelFlowable().map(OrderDetailsCommandMapper::hasEmail))
                    .map(EmailUpdatesMapper.INSTANCE::invoke);
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.AddProductsToBasket) {
            // The add must finish before the basket is read back.
            Completable add = productsCountInteractor.addProductsCount(((OrderDetailsCommand.AddProductsToBasket) orderDetailsCommand).getProductsCountInfo());
            return ObservableSchedulers.singleToRetryableIo(add.andThen(this.effects.shortBasketInteractor.getBasketCompletable()))
                    .map(resource -> AddProductsToBasketMapper.INSTANCE.invoke((Resource) resource));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.MergeBaskets) {
            // The basket is fetched again; the event carries only whether that succeeded,
            // not a loaded value.
            return ObservableSchedulers.completableToRetryableIo(this.effects.basketInteractor.fetchBasket().ignoreElement()).map(MergeBasketsMapper.INSTANCE::invoke);
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.ObserveOrderTopUpStatusUpdates) {
            // Status updates are a shared stream subscribed on IO. It stays open as long as the
            // events chain does.
            return ObservableSchedulers.observableSubscribeOnIo(orderMergeStore.stateSubject).map(OrderTopUpStatusUpdatesMapper.INSTANCE::invoke);
        }
        // The three top-up commands below run for their side effect on orderMergeStore and map to
        // no event.
        if (orderDetailsCommand instanceof OrderDetailsCommand.DisableOrderTopUpStatus) {
            return ObservableSchedulers.completableToObservableIo(orderMergeStore.refreshCompletable());
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.EnableOrderTopUpStatus) {
            OrderDetailsCommand.EnableOrderTopUpStatus enable = (OrderDetailsCommand.EnableOrderTopUpStatus) orderDetailsCommand;
            return ObservableSchedulers.completableToObservableIo(Completable.fromAction(() -> orderMergeStore.stateSubject.onNext(new LoadState2.Active(enable.getData()))));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.UpdateOrderTopUpData) {
            // The new data keeps the current status: an active top-up stays active.
            OrderDetailsCommand.UpdateOrderTopUpData update = (OrderDetailsCommand.UpdateOrderTopUpData) orderDetailsCommand;
            return ObservableSchedulers.completableToObservableIo(Completable.fromAction(() -> {
                LoadState2 current = orderMergeStore.stateSubject.getValue();
                orderMergeStore.stateSubject.onNext(current instanceof LoadState2.Active ? new LoadState2.Active(update.getData()) : new LoadState2.Inactive(update.getData()));
            }));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetShortBasketInfo) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(this.effects.shortBasketInteractor.getBasketCompletable())
                    .map(resource -> ShortBasketInfoMapper.INSTANCE.invoke((Resource) resource));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.UpdateBasketProducts) {
            // The basket is reloaded, and the counts of the fetched basket's products become the
            // local counts.
            Resource<Optional<ShortBasketInfo>> info = ((OrderDetailsCommand.UpdateBasketProducts) orderDetailsCommand).getShortBasketInfo();
            return ObservableSchedulers.completableToObservableIo(this.effects.basketInteractor.fetchBasket().ignoreElement().andThen(Completable.fromAction(() -> {
                Optional<ShortBasketInfo> basket = info.dataOrNull();
                ShortBasketInfo shortBasketInfo = basket != null ? basket.toNullable() : null;
                if (shortBasketInfo != null && shortBasketInfo.getProducts() != null) {
                    productsCountInteractor.updateLocalCounts(shortBasketInfo.getProducts());
                }
            })));
        }
        // The review prompt after a placed order keeps its state in the program's rating
        // preferences (those the coupon slider's rating dialog reads): it is offered while the
        // customer has not rated yet.
        SharedPreferencesManager preferences = this.effects.preferences;
        if (orderDetailsCommand instanceof OrderDetailsCommand.ProcessRatingOnOrderSuccess) {
            return ObservableSchedulers.singleToRetryableIo(Single.fromCallable(() -> !preferences.didUserSendFeedbackEarlier()))
                    .map(resource -> RatingOnOrderSuccessMapper.INSTANCE.invoke((Resource<Boolean>) resource));
        }
        // Rating now opens the rating dialog: the customer counts as having rated, and the slider
        // asks no more (as the slider's own rating does). Later asks again next time.
        if (orderDetailsCommand instanceof OrderDetailsCommand.ApproveReviewRequest) {
            return ObservableSchedulers.completableToObservableIo(Completable.fromAction(() -> {
                preferences.userSentFeedback();
                preferences.toggleRateShowing(false);
            }));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.DeferReviewRequest) {
            return ObservableSchedulers.completableToObservableIo(Completable.fromAction(() -> preferences.toggleRateShowing(true)));
        }
        // The pre-permission question (notifications, after an order) is due while the app may
        // not post notifications; it comes before the review prompt.
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetPrePermissionAvailabilityStatus) {
            return ObservableSchedulers.singleToRetryableIo(Single.fromCallable(() -> !NotificationManagerCompat.from(this.effects.context).areNotificationsEnabled()))
                    .map(resource -> PrePermissionAvailabilityStatusMapper.INSTANCE.invoke((Resource<Boolean>) resource));
        }
        // An order's limits (whether products may still be added to it, and how many): the order
        // top-up's data source asks the basket API for the order in its store.
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetOrderLimits) {
            OrderDetailsCommand.GetOrderLimits getOrderLimits = (OrderDetailsCommand.GetOrderLimits) orderDetailsCommand;
            return ObservableSchedulers.singleToRetryableIo(this.effects.orderTopUpRepository.getOrderLimits(getOrderLimits.getStoreId(), getOrderLimits.getOrderId()))
                    .map(resource -> OrderLimitsMapper.INSTANCE.invoke((Resource) resource));
        }
        // The pre-permission dialog (RequirePrePermissionDialog, given after a placed order when
        // the question is due) has no opener in the build: only the newer main activity's dialog
        // manager shows it (README, orders). The cancel button's moved state and the credit limit
        // have no service in the build, and nothing gives their commands. All map to no event.
        return Observable.empty();
    }

    private static Boolean hasEmail(Optional<UserEntity> user) {
        UserEntity entity = user.toNullable();
        String email = entity != null ? entity.getEmail() : null;
        return email != null && !email.isEmpty();
    }
}
