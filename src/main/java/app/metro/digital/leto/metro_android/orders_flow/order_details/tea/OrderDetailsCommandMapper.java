package app.metro.digital.leto.metro_android.orders_flow.order_details.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.dialog_manager.DialogState;
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;

import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

import kotlin.jvm.functions.Function1;

import unnamed.ActionCompletable;
import unnamed.ActiveCardMapperFactory;
import unnamed.AdventAvailabilitySource;
import unnamed.ArticlesFlowable;
import unnamed.CardProfileMapper;
import unnamed.CastingMapper;
import unnamed.CompositeAction;
import unnamed.DetailsMapper;
import unnamed.DialogAction;
import unnamed.DispatchingFunction;
import unnamed.FieldSelector;
import unnamed.Function1Mapper;
import unnamed.FunctionAdapter;
import unnamed.HubEventLog;
import unnamed.IndexedMapper;
import unnamed.MappingFunction;
import unnamed.MultiAdapter;
import unnamed.ObservableSchedulers;
import unnamed.OrderApi;
import unnamed.OrderMergeStore;
import unnamed.ProviderLambda;
import unnamed.SelectorMapFunction;
import unnamed.StateMapper;
import unnamed.TaskAction;
import unnamed.TypedMapper;

/**
 * Turns one OrderDetailsCommand into the Observable that carries out its effect. Each command
 * subclass needs its own branch here.
 */
public final class OrderDetailsCommandMapper implements Function1 {
    public final OrderDetailsEffects effects;

    public OrderDetailsCommandMapper(OrderDetailsEffects orderDetailsEffects) {
        this.effects = orderDetailsEffects;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProductsCountInteractor productsCountInteractor = this.effects.productsCountInteractor;
        OrderApi orderApi = this.effects.orderRepository;
        HubEventLog hubEventLog = this.effects.ratingPrompt;
        OrderMergeStore orderMergeStore = this.effects.topUpInteractor;
        // Input that is not a command fails the cast, and null fails getClass.
        OrderDetailsCommand orderDetailsCommand = (OrderDetailsCommand) obj;
        orderDetailsCommand.getClass();
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetOfflineOrderDetails) {
            // Offline orders load through getOrderTracking and online orders through
            // getOrderDetails. Each result is mapped into its own event.
            Observable map = ObservableSchedulers.singleToRetryableIoNoDelay(orderApi.getOrderTracking(((OrderDetailsCommand.GetOfflineOrderDetails) orderDetailsCommand).orderId)).map(new ActiveCardMapperFactory(6, OrderDetailsCommandHandler$getOfflineOrderDetails$1.instance));
            map.getClass();
            return map;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetOnlineOrderDetails) {
            Observable map2 = ObservableSchedulers.singleToRetryableIoNoDelay(orderApi.getOrderDetails(((OrderDetailsCommand.GetOnlineOrderDetails) orderDetailsCommand).orderId)).map(new DetailsMapper(13, OrderDetailsCommandHandler$getOnlineOrderDetails$1.instance));
            map2.getClass();
            return map2;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetEditTimeIntervalAvailable) {
            // This lookup uses singleToRetryableIo where the order lookups use the NoDelay
            // variant.
            Observable map3 = ObservableSchedulers.singleToRetryableIo(this.effects.gravityRepository.api.getEditTimeIntervalAvailable(((OrderDetailsCommand.GetEditTimeIntervalAvailable) orderDetailsCommand).orderId)).map(new SelectorMapFunction(7, OrderDetailsCommandHandler$getEditTimeIntervalAvailable$1.instance));
            map3.getClass();
            return map3;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.ObserveEmailUpdates) {
            FlowableSubscribeOn flowableSubscribeOn = this.effects.userRepository.userStore.observeUser();
            // The user store is a stream, so this branch keeps emitting on every user update
            // instead of completing after one value.
            Observable map4 = ObservableSchedulers.flowableToRetryableIo(new FlowableMap(flowableSubscribeOn, new FunctionAdapter(10, new FieldSelector(13)))).map(new CardProfileMapper(8, OrderDetailsCommandHandler$observeEmailUpdates$2.instance));
            map4.getClass();
            return map4;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.AddProductsToBasket) {
            // The add action must finish before basket results are observed. This chain is not
            // passed through ObservableSchedulers.
            Observable observable = new ActionCompletable(new TaskAction(1, productsCountInteractor, ((OrderDetailsCommand.AddProductsToBasket) orderDetailsCommand).productsCountInfo)).thenObservable(productsCountInteractor.observeBasketResults());
            return observable.map(new CastingMapper(12, OrderDetailsCommandHandler$addProductsToBasket$1.instance));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.MergeBaskets) {
            // loadBasket is a Completable, so any event comes from mapping the converted
            // Observable rather than from a loaded value.
            Observable observable2 = ObservableSchedulers.completableToRetryableIo(this.effects.basketInteractor.loadBasket());
            return observable2.map(new TypedMapper(12, OrderDetailsCommandHandler$mergeBaskets$1.instance));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.ObserveOrderTopUpStatusUpdates) {
            // Status updates are a shared stream subscribed on IO. It stays open as long as the
            // events chain does.
            Observable map5 = ObservableSchedulers.observableSubscribeOnIo(orderMergeStore.statusUpdates).map(new IndexedMapper(14, OrderDetailsCommandHandler$observeOrderTopUpStatusUpdates$1.instance));
            map5.getClass();
            return map5;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetOrderLimits) {
            OrderDetailsCommand.GetOrderLimits getOrderLimits = (OrderDetailsCommand.GetOrderLimits) orderDetailsCommand;
            Observable map6 = ObservableSchedulers.singleToRetryableIo(this.effects.orderLimitsInteractor.createFlatMap(getOrderLimits.storeId, getOrderLimits.orderId)).map(new MappingFunction(15, OrderDetailsCommandHandler$getOrderLimits$1.instance));
            map6.getClass();
            return map6;
        }
        // The three top-up commands below wrap Completables with no map to an event. They exist
        // only for their side effect on orderMergeStore.
        if (orderDetailsCommand instanceof OrderDetailsCommand.DisableOrderTopUpStatus) {
            return ObservableSchedulers.completableToObservable(orderMergeStore.refreshCompletable());
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.EnableOrderTopUpStatus) {
            return ObservableSchedulers.completableToObservable(new ActionCompletable(new AdventAvailabilitySource(3, orderMergeStore, ((OrderDetailsCommand.EnableOrderTopUpStatus) orderDetailsCommand).data)));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.UpdateOrderTopUpData) {
            return ObservableSchedulers.completableToObservable(new ActionCompletable(new CompositeAction(0, orderMergeStore, ((OrderDetailsCommand.UpdateOrderTopUpData) orderDetailsCommand).data)));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetPrePermissionAvailabilityStatus) {
            Observable map7 = ObservableSchedulers.singleToRetryableIo(this.effects.prePermissionInteractor.resolvePermission(PrePermissionType.FirstOrder)).map(new ProviderLambda(8, OrderDetailsCommandHandler$getPrePermissionAvailabilityStatus$1.instance));
            map7.getClass();
            return map7;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.RequirePrePermissionDialog) {
            // Marks the FirstOrder pre-permission dialog as AWAITING_SHOW. Showing it is left to
            // whoever watches the dialog state.
            return ObservableSchedulers.completableToObservable(this.effects.ratingInteractor.setDialogState(new DialogAction.Show(PrePermissionType.FirstOrder), DialogState.AWAITING_SHOW));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetShortBasketInfo) {
            Observable map8 = ObservableSchedulers.singleToRetryableIoNoDelay(this.effects.shortBasketInteractor.getBasketSingle()).map(new Function1Mapper(10, OrderDetailsCommandHandler$getShortBasketInfo$1.instance));
            map8.getClass();
            return map8;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.UpdateBasketProducts) {
            // fetchBasket completes before the result update for shortBasketInfo runs.
            return ObservableSchedulers.completableToObservable(productsCountInteractor.fetchBasket().then(productsCountInteractor.createResultUpdate(((OrderDetailsCommand.UpdateBasketProducts) orderDetailsCommand).shortBasketInfo)));
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.GetCancelOrderButtonMovedState) {
            Observable map9 = ObservableSchedulers.singleToRetryableIoNoDelay(this.effects.cancelOrderInteractor.emptyFlow()).map(new ArticlesFlowable(10, OrderDetailsCommandHandler$getCancelOrderButtonPinnedState$1.instance));
            map9.getClass();
            return map9;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.ProcessRatingOnOrderSuccess) {
            Observable map10 = ObservableSchedulers.singleToRetryableIoNoDelay(hubEventLog.getRatingStatus()).map(new DispatchingFunction(12, OrderDetailsCommandHandler$processRatingOnOrderSuccess$1.instance));
            map10.getClass();
            return map10;
        }
        if (orderDetailsCommand instanceof OrderDetailsCommand.ApproveReviewRequest) {
            // The approval time is taken when the command is handled, in epoch milliseconds.
            return ObservableSchedulers.completableToObservable(hubEventLog.approveReviewRequest(System.currentTimeMillis()));
        }
        // 90 × 24 × 60 × 60 × 1000 = 7,776,000,000 ms are added to the current time.
        if (orderDetailsCommand instanceof OrderDetailsCommand.DeferReviewRequest) {
            // 90 days
            return ObservableSchedulers.completableToObservable(hubEventLog.deferReviewRequest(System.currentTimeMillis() + 7776000000L));
        }
        // FetchCreditLimitState is the last expected subtype. A new command subclass without a
        // branch above reaches throwNoWhenBranch.
        if (!(orderDetailsCommand instanceof OrderDetailsCommand.FetchCreditLimitState)) {
            MultiAdapter.throwNoWhenBranch();
            return null;
        }
        Observable map11 = ObservableSchedulers.singleToRetryableIoNoDelay(this.effects.creditLimitInteractor.observeClicks()).map(new StateMapper(13, OrderDetailsCommandHandler$fetchCreditLimitState$1.instance));
        map11.getClass();
        return map11;
    }
}
