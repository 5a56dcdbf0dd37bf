/*
 * Maps each checkout action to an RxJava stream that performs the matching request and emits a
 * result. invoke reads the repositories and disposable containers from the CheckoutStore it was
 * built with, identifies the action, starts one repository or service call, routes it through an
 * ObservableSchedulers helper, and maps the output with a per-command function object.
 * CheckoutStore flatMaps these streams into its event stream. The payment-method, payment-option,
 * save-card and expiration-timer branches register their subscriptions in store-owned containers
 * through doOnSubscribe, so those commands share state across invocations.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableTimeoutTimed;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ActiveCardMapperFactory;
import unnamed.AuthorizationInfoMapper;
import unnamed.BackgroundCallable;
import unnamed.BeginAuthorizeForProviderQuery;
import unnamed.CallbackAdapter2;
import unnamed.CallableSource;
import unnamed.CastingMapper;
import unnamed.CastingMapper2;
import unnamed.CheckoutRepository;
import unnamed.ConnectivityCheckCallable;
import unnamed.DelegatingCallback;
import unnamed.DispatchFunction2;
import unnamed.FilterFunction;
import unnamed.FlatMapAdapter;
import unnamed.Function1Mapper;
import unnamed.FunctionPredicate;
import unnamed.MappingFunction;
import unnamed.MiscInfoMapper;
import unnamed.MultiAdapter2;
import unnamed.MultiMapper;
import unnamed.MultiStepMapper;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OnSubscribeAction;
import unnamed.AppSettings;
import unnamed.Preconditions3;
import unnamed.PredicateAdapter;
import unnamed.ResponseMapper;
import unnamed.RxFunctionAdapter2;
import unnamed.SelectorMapFunction;
import unnamed.SwitchFunction;
import unnamed.IndexedMapper;
import unnamed.TypedMapper;
import unnamed.TypedMapper2;
import unnamed.ValueMapper;
import unnamed.bl9;
import unnamed.ot1;

public final class CheckoutCommandHandler implements Function1 {
    /**
     * All dependencies come from this store; the handler keeps no other state, so one instance can
     * serve every action the store dispatches.
     */
    public final CheckoutStore store;

    public CheckoutCommandHandler(CheckoutStore store) {
        this.store = store;
    }

    @Override
    public Object invoke(Object command) {
        AppSettings featureRepository = this.store.featureRepository;
        ot1 paymentMethodDisposables = this.store.paymentMethodDisposables;
        NotificationPermissionFlows b2bRepository = this.store.b2bRepository;
        UserInteractor userRepository = this.store.userRepository;
        CheckoutRepository orderRepository = this.store.orderRepository;
        // Singleton actions are matched with equals against their INSTANCE, and actions carrying
        // data with instanceof. Checks run top to bottom and the first match returns, so a new
        // action type needs its own branch before the fallback.
        CheckoutAction checkoutAction = (CheckoutAction) command;
        if (checkoutAction.equals(CheckoutAction.FetchCreditLimitToggle.INSTANCE)) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(
                    b2bRepository.observeClicks())
                    .map(new TypedMapper2(4,
                            CheckoutCommandHandler$fetchCreditLimitToggle$1.instance)
                    );
        }
        if (checkoutAction instanceof CheckoutAction.CheckInternetConnection) {
            // The connectivity callable receives the whole store rather than a single dependency.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(
                    new CallableSource(new ConnectivityCheckCallable(this.store)))
                    .map(new SelectorMapFunction(3,
                            CheckoutCommandHandler$checkInternetConnection$2.instance)
                    );
        }
        if (checkoutAction instanceof CheckoutAction.CheckInternetConnectionForGetCheckoutDraft) {
            // This branch shares its structure with the previous one but uses a BackgroundCallable
            // and the checkInternetConnectionForGetPaymentData mapper, so the two checks produce
            // different result events.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(
                    new CallableSource(new BackgroundCallable(0, this.store)))
                    .map(new MiscInfoMapper(4,
                            CheckoutCommandHandler$checkInternetConnectionForGetPaymentData$2.instance)
                    );
        }
        if (checkoutAction.equals(CheckoutAction.CleanUtmMark.INSTANCE)) {
            // The chain reaches through utmRepository.wrapped.utmStorage, so it depends on that
            // nesting of the wrapper.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(this.store.utmRepository.wrapped.utmStorage
                    .clearUtmMark().f(
                    Flowable.s(Unit.INSTANCE)
            )).map(new TypedMapper(3, CheckoutCommandHandler$cleanUtmMark$1.instance));
        }
        if (checkoutAction instanceof CheckoutAction.FetchCustomer) {
            // The action object itself is handed to the mapper through OnSubscribeAction, so the
            // result mapping can draw on the requested customerId, not only on the fetched data.
            return ObservableSchedulers.flowableToRetryableIo(
                    userRepository.getCustomer(
                            ((CheckoutAction.FetchCustomer) checkoutAction).customerId
                    )).map(new RxFunctionAdapter2(2,
                    new OnSubscribeAction(3, (CheckoutAction.FetchCustomer) checkoutAction)));
        }
        if (checkoutAction.equals(CheckoutAction.FetchDefaultCustomerId.INSTANCE)) {
            return ObservableSchedulers.flowableToRetryableIo(userRepository
                    .fetchDefaultCustomerId()).map(new MultiStepMapper(1, CheckoutCommandHandler$fetchDefaultCustomerId$1.instance)
            );
        }
        if (checkoutAction instanceof CheckoutAction.GetPaymentData) {
            // GetPaymentData and RefreshPaymentData make the same observeStatus call with the
            // action's isCreditLimitActive flag. They differ only in the mapper, getOrderDraft
            // versus refreshOrderDraft, so one repository call yields two distinct result events.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(
                    orderRepository.observeStatus(((CheckoutAction.GetPaymentData) checkoutAction).isCreditLimitActive)
            ).map(new TypedMapper2(5,
                    CheckoutCommandHandler$getOrderDraft$1.instance)
            );
        }

        if (checkoutAction instanceof CheckoutAction.RefreshPaymentData) {
            return ObservableSchedulers.flowableToRetryableIoNoDelay(
                    orderRepository.observeStatus(((CheckoutAction.RefreshPaymentData) checkoutAction).isCreditLimitActive)
            ).map(new CastingMapper(0,
                    CheckoutCommandHandler$refreshOrderDraft$1.instance)
            );
        }
        if (checkoutAction.equals(CheckoutAction.StartOrder.INSTANCE)) {
            // Uses flowableToRetryableIo instead of the NoDelay variant used by most neighbouring
            // branches; keep the chosen helper when editing a branch, since the helpers are not
            // interchangeable by name.
            return ObservableSchedulers.flowableToRetryableIo(orderRepository
                    .observeUpdates()).map(new CastingMapper2(1,
                    CheckoutCommandHandler$startOrder$1.instance)
            );
        }
        if (checkoutAction instanceof CheckoutAction.UpdateB2bCustomer) {
            return ObservableSchedulers.flowableToRetryableIoNoDelay(orderRepository
                    .saveB2bCustomer(
                            ((CheckoutAction.UpdateB2bCustomer) checkoutAction).customer,
                            ((CheckoutAction.UpdateB2bCustomer) checkoutAction).isCreditLimitActive)
            ).map(new IndexedMapper(4,
                    CheckoutCommandHandler$updateB2bCustomer$1.instance));
        }
        if (checkoutAction instanceof CheckoutAction.UpdatePaymentMethod) {
            // paymentMethodDisposables.d() runs synchronously when the action is handled, before
            // the new stream is returned or subscribed.
            paymentMethodDisposables.d();
            // doOnSubscribe passes this subscription's Disposable to a bound reference to the
            // container's add(Disposable) method, so the running request is held in
            // paymentMethodDisposables. UpdatePaymentOption uses the same container, which ties
            // the two commands together.
            return ObservableSchedulers.flowableToRetryableIo(orderRepository
                    .updatePaymentMethod(
                            ((CheckoutAction.UpdatePaymentMethod) checkoutAction).optionId,
                            ((CheckoutAction.UpdatePaymentMethod) checkoutAction).methodId,
                            ((CheckoutAction.UpdatePaymentMethod) checkoutAction).isCreditLimitActive))
                    .map(new MappingFunction(4,
                            CheckoutCommandHandler$updatePaymentMethod$1.instance))
                    .doOnSubscribe(new UpdatePaymentMethodConsumer(
                            new CheckoutCommandHandler$updatePaymentMethod$2(1,
                                    this.store.paymentMethodDisposables,
                                    ot1.class,
                                    "add",
                                    "add(Lio/reactivex/disposables/Disposable;)Z",
                                    8)));
        }
        if (checkoutAction instanceof CheckoutAction.UpdatePaymentOption) {
            // Same pattern as UpdatePaymentMethod and the same container: both payment branches
            // call d() on it and then add their new subscription to it.
            paymentMethodDisposables.d();
            return ObservableSchedulers.flowableToRetryableIo(orderRepository
                    .updatePaymentOption(
                            ((CheckoutAction.UpdatePaymentOption) checkoutAction).optionId,
                            ((CheckoutAction.UpdatePaymentOption) checkoutAction).isCreditLimitActive))
                    .map(new MultiMapper(4,
                            CheckoutCommandHandler$updatePaymentOption$1.instance))
                    .doOnSubscribe(new UpdatePaymentOptionConsumer(
                            new CheckoutCommandHandler$updatePaymentOption$2(1,
                                    this.store.paymentMethodDisposables,
                                    ot1.class,
                                    "add",
                                    "add(Lio/reactivex/disposables/Disposable;)Z",
                                    8)));
        }

        if (checkoutAction.equals(CheckoutAction.GetIsB2bAvailable.INSTANCE)) {
            // TimeUnit.SECONDS is a constant, so this requireNonNull check never fails here.
            Preconditions3.requireNonNull(TimeUnit.SECONDS, "timeUnit is null");
            // FlowableTimeoutTimed with a null fallback signals TimeoutException whenever
            // cachedUserFlow goes 5 seconds without emitting, whether before its first item or
            // between items. For example, a cache that stays silent for 5 seconds ends in an error
            // passed to the retry wrapper instead of a mapped result.
            return ObservableSchedulers.flowableToRetryableIo(
                    new FlowableTimeoutTimed(
                            userRepository.cachedUserFlow,
                            5L,
                            TimeUnit.SECONDS,
                            bl9.c,
                            null)
            ).map(new ActiveCardMapperFactory(2,
                    CheckoutCommandHandler$getIsB2bAvailable$1.instance
            ));
        }
        if (checkoutAction instanceof CheckoutAction.UpdatePromoCode) {
            // Only isCreditLimitActive is taken from the action; the first argument to
            // updatePromoCode is always null in this branch.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(
                    orderRepository.updatePromoCode(null,
                            ((CheckoutAction.UpdatePromoCode) checkoutAction).isCreditLimitActive)
            ).map(new ResponseMapper(4,
                    CheckoutCommandHandler$updatePromoCode$1.instance));
        }
        if (checkoutAction instanceof CheckoutAction.FetchB2bToken) {
            // As in FetchCustomer, the action is passed into the mapper chain through
            // DispatchFunction2, and the token comes from userRepository.userDataSource rather
            // than a store field.
            return ObservableSchedulers.flowableToRetryableIo(
                    userRepository.userDataSource.fetchB2bToken()).map(new DelegatingCallback(3,
                    new DispatchFunction2(4, (CheckoutAction.FetchB2bToken) checkoutAction))
            );
        }

        if (checkoutAction instanceof CheckoutAction.UpdatePaymentOptionSaveCard) {
            // saveCardDisposables is separate from the payment container, so d() here does not
            // touch a pending payment method or option request, and the reverse also holds.
            this.store.saveCardDisposables.d();
            return ObservableSchedulers.flowableToRetryableIo(orderRepository.setConsent(
                    ((CheckoutAction.UpdatePaymentOptionSaveCard) checkoutAction).methodOneOff,
                    ((CheckoutAction.UpdatePaymentOptionSaveCard) checkoutAction).isCreditLimitActive)
            ).map(new MultiMapper(3,
                    CheckoutCommandHandler$updatePaymentOptionSaveCard$1.instance))
                    .doOnSubscribe(new UpdatePaymentOptionSaveCardConsumer(
                            new CheckoutCommandHandler$updatePaymentOptionSaveCard$2(1,
                                    this.store.saveCardDisposables,
                                    ot1.class,
                                    "add",
                                    "add(Lio/reactivex/disposables/Disposable;)Z",
                                    8)));
        }

        if (checkoutAction instanceof CheckoutAction.GetSessionId) {
            // The session id comes from the sessionManager field, whose type is PriceFormatter.
            return ObservableSchedulers.singleToRetryableIoNoDelay(
                    this.store.sessionManager.getSessionId()
            ).map(new AuthorizationInfoMapper(2,
                    CheckoutCommandHandler$getSessionId$1.instance));
        }
        if (checkoutAction instanceof CheckoutAction.ChangeB2bStatus) {
            // Passes three action values in order: isB2b, b2bCustomer and isCreditLimitActive.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(orderRepository
                    .updateCustomer(
                            ((CheckoutAction.ChangeB2bStatus) checkoutAction).isB2b,
                            ((CheckoutAction.ChangeB2bStatus) checkoutAction).b2bCustomer,
                            ((CheckoutAction.ChangeB2bStatus) checkoutAction).isCreditLimitActive))
                    .map(new MappingFunction(3,
                            CheckoutCommandHandler$changeB2bStatus$1.instance));
        }
        if (checkoutAction instanceof CheckoutAction.LoadPersonalDataDisclaimer) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(orderRepository
                    .getPersonalDataDisclaimer()).map(new FunctionPredicate(1,
                    CheckoutCommandHandler$loadPersonalDataDisclaimer$1.instance)
            );
        }
        if (checkoutAction instanceof CheckoutAction.StartPaymentDataExpirationTimer) {
            // This branch skips ObservableSchedulers and emits PaymentDataExpired directly, so the
            // result is already an event and needs no mapper. Observable.delay without a scheduler
            // argument waits on RxJava's computation scheduler.
            this.store.timerDisposables.d();
            // The action's duration is passed through kotlin.time.b.n and the result is used as
            // the delay in milliseconds. The subscription is added to timerDisposables through
            // doOnSubscribe, after d() has run on that container.
            return Observable
                    .just(CheckoutAction2.CheckoutDataEvent.PaymentDataExpired.INSTANCE)
                    .delay(kotlin.time.b.n(((CheckoutAction.StartPaymentDataExpirationTimer) checkoutAction).duration),
                            TimeUnit.MILLISECONDS)
                    .doOnSubscribe(new StartPaymentDataExpirationTimerConsumer(
                            new CheckoutCommandHandler$startPaymentDataExpirationTimer$1(1,
                                    this.store.timerDisposables,
                                    ot1.class,
                                    "add",
                                    "add(Lio/reactivex/disposables/Disposable;)Z",
                                    8)));
        }

        if (checkoutAction instanceof CheckoutAction.UpdateInterval) {
            return ObservableSchedulers.flowableToRetryableIo(orderRepository.updateInterval(
                    ((CheckoutAction.UpdateInterval) checkoutAction).intervalId,
                    ((CheckoutAction.UpdateInterval) checkoutAction).isCreditLimitActive)
            ).map(new ValueMapper(2,
                    CheckoutCommandHandler$updateInterval$1.instance));
        }
        if (checkoutAction instanceof CheckoutAction.ObserveAddress) {
            // Unlike the request branches, the address state stream only gets
            // observableSubscribeOnIo and no retry helper, so its results arrive for as long as
            // getStates keeps emitting.
            return ObservableSchedulers.observableSubscribeOnIo(
                    this.store.addressSource.getStates()
            ).map(new Function1Mapper(3,
                    CheckoutCommandHandler$observeAddress$1.instance));
        }
        if (checkoutAction.equals(CheckoutAction.FetchIgnoreReplacementsOrder.INSTANCE)) {
            // The next two feature branches take a value from featureRepository through eventFlow
            // and errorFlow respectively, each with its own mapper.
            return ObservableSchedulers.singleToRetryableIoNoDelay(featureRepository
                    .eventFlow()).map(new SelectorMapFunction(4,
                    CheckoutCommandHandler$fetchIgnoreReplacementsOrder$1.instance));
        }
        if (checkoutAction instanceof CheckoutAction.FetchNewCheckoutOrderVariant) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(featureRepository
                    .errorFlow()).map(new CallbackAdapter2(2,
                    CheckoutCommandHandler$fetchNewCheckoutOrderVariant$1.instance));
        }
        if (checkoutAction instanceof CheckoutAction.ObserveGazprombankAddCardInfoReached) {
            // Pending deep links are filtered before mapping, so only links passing the filter
            // produce events. This stream gets observableSubscribeOnIo only and no retry helper.
            return ObservableSchedulers.observableSubscribeOnIo(
                    this.store.deepLinkSource.pendingDeeplinksView.filter(new PredicateAdapter(6, new FilterFunction(8)))
            ).map(new FlatMapAdapter(7,
                    new SwitchFunction(6)));
        }
        if (checkoutAction instanceof CheckoutAction.BeginAuthorizeForGazprombank) {
            // The authorization query is built from the action's intervalProviderId and
            // paymentProviderId, in that order.
            return ObservableSchedulers.singleToRetryableIoNoDelay(this.store.paymentAuthorizer
                    .beginAuthorizeForProvider(new BeginAuthorizeForProviderQuery(
                            ((CheckoutAction.BeginAuthorizeForGazprombank) checkoutAction).intervalProviderId,
                            ((CheckoutAction.BeginAuthorizeForGazprombank) checkoutAction).paymentProviderId)
                    ).l(30L, TimeUnit.SECONDS)
            ).map(new TypedMapper(4,
                    CheckoutCommandHandler$beginAuthorizeForGazprombank$1.instance));
        }
        if (checkoutAction.equals(CheckoutAction.FetchB2bService.INSTANCE)) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(b2bRepository
                    .observeOpened()).map(new CastingMapper(1,
                    CheckoutCommandHandler$fetchB2bService$1.instance));
        }

        // Any action matched by no branch ends here; the null return is reached only if this call
        // returns normally.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
