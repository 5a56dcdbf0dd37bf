/*
 * Turns each BasketIntent into an RxJava Observable of basket results, using collaborators held by
 * the BasketEffectHandler given at construction. invoke checks the intent against each intent type
 * in turn and builds one stream for the first match. Most branches wrap a Flowable, Single,
 * Completable or Observable with an ObservableSchedulers helper, then map emissions through a
 * result mapper. Two DisposableGroups on the handler hold long-lived subscriptions: pendingEffects
 * holds the address-updates stream and pendingCommands the expiration timer. Matching
 * subscribe/unsubscribe and start/stop intents clear these groups.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.flowable.FlowableTimeoutTimed;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapPublisher;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import unnamed.ActionCompletable;
import unnamed.ActionDispatcher2;
import unnamed.ActiveCardMapperFactory;
import unnamed.BasketRepository2;
import unnamed.CallableFlowable;
import unnamed.CallableTask;
import unnamed.CallbackAdapter2;
import unnamed.CaseMapper;
import unnamed.CastingMapper2;
import unnamed.CheckAuthorizationMapper;
import unnamed.CompaniesTab;
import unnamed.CompositeAction2;
import unnamed.DispatchFunction14;
import unnamed.DispatchFunction16;
import unnamed.DisposableGroup;
import unnamed.FunctionPredicate;
import unnamed.IndexedMapper;
import unnamed.MappingFunction;
import unnamed.MultiAdapter2;
import unnamed.MultiCaseFunction;
import unnamed.MultiCaseFunction1;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeRefreshAction;
import unnamed.OrderMergeStore;
import unnamed.OrderTopUpData;
import unnamed.OutcomeMapper;
import unnamed.ProductsCountAction;
import unnamed.RequestFactory;
import unnamed.ResultMapper;
import unnamed.RxPreconditions;
import unnamed.RxSchedulers;
import unnamed.ShopStateRepository;
import unnamed.SwitchFunction1;
import unnamed.SwitchMapper;
import unnamed.TypedMapper;
import unnamed.TypedMapper2;

/**
 * Used as a Kotlin function from intent to stream; the handler passed in is the only state, and
 * every branch reads from it.
 */
public final class BasketCommandDispatcher implements Function1 {
    public final BasketEffectHandler feature;

    public BasketCommandDispatcher(BasketEffectHandler basketEffectHandler) {
        this.feature = basketEffectHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Aliases are read once per call. Go by their types, not their names: restrictionsProvider
        // is a RequestFactory, basketCounter a ShopStateRepository, and orderTopUpStatusSource an
        // OrderMergeStore.
        DisposableGroup compositeDisposable = this.feature.pendingEffects;
        DisposableGroup compositeDisposable2 = this.feature.pendingCommands;
        RequestFactory requestFactory = this.feature.restrictionsProvider;
        ShopStateRepository shopStateRepository = this.feature.basketCounter;
        UserInteractor userInteractor = this.feature.userRepository;
        OrderMergeStore orderMergeStore = this.feature.orderTopUpStatusSource;
        BasketRepository2 basketRepository2 = this.feature.basketRepository;
        ProductsCountInteractor productsCountInteractor = this.feature.productsCountInteractor;
        // The unchecked cast throws ClassCastException if invoke receives anything other than a
        // BasketIntent.
        BasketIntent basketIntent = (BasketIntent) obj;
        if (basketIntent instanceof BasketIntent.OpenBasket) {
            // OpenBasket runs a CallableTask over the handler inside a CallableFlowable. The task
            // is converted with the no-delay retryable helper, and each emission is mapped through
            // the internet-connection checker.
            CallableTask callableTask = new CallableTask(0, this.feature);
            int bufferSize = Flowable.bufferSize();
            Observable source = ObservableSchedulers.flowableToRetryableIoNoDelay(new CallableFlowable<>(callableTask));
            BasketCommandHandler$checkInternetConnection$2 basketCommandHandler$checkInternetConnection$2 = BasketCommandHandler$checkInternetConnection$2.INSTANCE;
            return source.map(new CheckAuthorizationMapper(1, basketCommandHandler$checkInternetConnection$2));
        }
        // GetBasket takes the checkout stream and applies a 30-second timeout on the computation
        // scheduler. The intent is handed to the mapper, so each result can be built with the
        // request that asked for it.
        if (basketIntent instanceof BasketIntent.GetBasket) {
            BasketIntent.GetBasket getBasket = (BasketIntent.GetBasket) basketIntent;
            SingleFlatMapPublisher checkoutPublisher = basketRepository2.getCheckoutFlowable();
            Scheduler scheduler = RxSchedulers.computation;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            RxPreconditions.requireNonNull(timeUnit, "timeUnit is null");
            RxPreconditions.requireNonNull(scheduler, "scheduler is null");
            // The fallback publisher is null, so a gap of more than 30 seconds between checkout
            // emissions ends the stream with a timeout error instead of switching to another
            // source.
            Observable map = ObservableSchedulers.flowableToRetryableIo(new FlowableTimeoutTimed<>(checkoutPublisher, 30L, timeUnit, scheduler, null)).map(new SwitchMapper(3, new SwitchFunction1(4, getBasket)));
            return map;
        }
        // Basket creation is chained after the user token: the Single token is flat-mapped into a
        // Completable built from the handler and this intent. Creation starts only once a token is
        // emitted, and a token error reaches the returned stream instead.
        if (basketIntent instanceof BasketIntent.CreateBasket) {
            BasketIntent.CreateBasket createBasket = (BasketIntent.CreateBasket) basketIntent;
            SingleSubscribeOn tokenSingle = userInteractor.repository.tokenSource.fetchToken();
            MultiCaseFunction multiCaseFunction = new MultiCaseFunction(0, this.feature, createBasket);
            DispatchFunction14 dispatchFunction14 = new DispatchFunction14(1, multiCaseFunction);
            return ObservableSchedulers.completableToObservableIo(new SingleFlatMapCompletable(tokenSingle, dispatchFunction14));
        }
        if (basketIntent instanceof BasketIntent.AddProduct) {
            BasketIntent.AddProduct addProduct = (BasketIntent.AddProduct) basketIntent;
            // The intent's count, counts and secondParam go to createCountUpdate in that order.
            return ObservableSchedulers.completableToObservableIo(productsCountInteractor.createCountUpdate(addProduct.count, addProduct.counts, addProduct.secondParam));
        }
        if (basketIntent instanceof BasketIntent.DeleteProduct) {
            BasketIntent.DeleteProduct deleteProduct = (BasketIntent.DeleteProduct) basketIntent;
            // DeleteProduct uses the same createCountUpdate as AddProduct. Here secondParam is in
            // the second position and a literal 0 is in the third.
            return ObservableSchedulers.completableToObservableIo(productsCountInteractor.createCountUpdate(deleteProduct.count, deleteProduct.secondParam, 0));
        }
        if (basketIntent instanceof BasketIntent.GetProductsByArticles) {
            BasketIntent.GetProductsByArticles getProductsByArticles = (BasketIntent.GetProductsByArticles) basketIntent;
            // Products are fetched for the intent's store, articles and size with the flag false.
            // Each emission is then cast through the loadProductsByArticles mapper.
            Flowable fetchProductsByArticle$default = ProductsRepositoryImpl.fetchProductsByArticle$default(this.feature.productsRepository, getProductsByArticles.storeId, getProductsByArticles.articles, getProductsByArticles.size, false, 8);
            BasketCommandHandler$loadProductsByArticles$1 basketCommandHandler$loadProductsByArticles$1 = BasketCommandHandler$loadProductsByArticles$1.INSTANCE;
            Observable map2 = ObservableSchedulers.flowableToRetryableIoNoDelay(fetchProductsByArticle$default).map(new CastingMapper2(1, basketCommandHandler$loadProductsByArticles$1));
            return map2;
        }
        if (basketIntent instanceof BasketIntent.CloseBasket) {
            // CloseBasket runs the repository's getDefaultContact Completable through the
            // retryable helper and maps its output with the clear-basket mapper.
            Observable map3 = ObservableSchedulers.completableToRetryableIo(basketRepository2.getDefaultContact()).map(new MappingFunction(1, BasketCommandHandler$clearBasket$1.INSTANCE));
            return map3;
        }
        if (basketIntent instanceof BasketIntent.ReloadBasket) {
            // ReloadBasket only triggers fetchBasket on the interactor; this branch maps no result
            // of its own.
            return ObservableSchedulers.completableToObservableIo(productsCountInteractor.fetchBasket());
        }
        // Singleton intents are matched with equals against their INSTANCE instead of instanceof.
        // The authorisation stream is mapped into an authorization-status result.
        if (basketIntent.equals(BasketIntent.SubscribeToBasketUpdates.INSTANCE)) {
            Observable map4 = ObservableSchedulers.singleToRetryableIoNoDelay(this.feature.authorisationInteractor.repository.observeAuthorisation()).map(new FunctionPredicate(0, BasketCommandHandler$getAuthorizationStatus$1.INSTANCE));
            return map4;
        }
        if (basketIntent.equals(BasketIntent.ReloadOrderTopUp.INSTANCE)) {
            return ObservableSchedulers.completableToObservableIo(this.feature.basketInteractor.reloadOrderTopUp());
        }
        if (basketIntent instanceof BasketIntent.RefreshBasket) {
            // RefreshBasket observes the user entity. Each value is first turned into an Optional
            // by the handler's createContact, through UserUpdatesMapper, and that Optional is then
            // mapped to a result.
            Observable map5 = ObservableSchedulers.flowableSubscribeOnIo(userInteractor.observeUserEntity()).map(new UserUpdatesMapper(new BasketCommandHandler$subscribeToUserUpdates$1(1, this.feature, BasketEffectHandler.class, "createContact", "createContact(Lapp/metro/digital/leto/metro_android/core/optional/Optional;)Lapp/metro/digital/leto/metro_android/core/optional/Optional;", 0)));
            BasketCommandHandler$subscribeToUserUpdates$2 basketCommandHandler$subscribeToUserUpdates$2 = BasketCommandHandler$subscribeToUserUpdates$2.INSTANCE;
            Observable map6 = map5.map(new TypedMapper2(2, basketCommandHandler$subscribeToUserUpdates$2));
            return map6;
        }
        if (basketIntent instanceof BasketIntent.UpdateContact) {
            // The contact carried by the intent selects the repository's contact Flowable. Its
            // emissions are mapped by the updateContact mapper.
            Flowable contactFlowable = basketRepository2.getContactFlowable(((BasketIntent.UpdateContact) basketIntent).contact);
            Observable map7 = ObservableSchedulers.flowableToRetryableIoNoDelay(contactFlowable).map(new ActiveCardMapperFactory(1, BasketCommandHandler$updateContact$1.INSTANCE));
            return map7;
        }
        if (basketIntent.equals(BasketIntent.ReloadCompanies.INSTANCE)) {
            // ReloadCompanies wraps an action over the interactor in an ActionCompletable instead
            // of calling the interactor here.
            return ObservableSchedulers.completableToObservableIo(new ActionCompletable(new ActionDispatcher2(1, productsCountInteractor)));
        }
        if (basketIntent instanceof BasketIntent.UpdateLocalBasketInfo) {
            // The stored local basket info is first converted with OutcomeMapper.toResult.
            return ObservableSchedulers.completableToObservableIo(productsCountInteractor.createResultUpdate(OutcomeMapper.toResult(((BasketIntent.UpdateLocalBasketInfo) basketIntent).info)));
        }
        if (basketIntent instanceof BasketIntent.UpdateLocalOrderDraftAddress) {
            // resolveShop receives the new order-draft address and null as its second argument.
            return ObservableSchedulers.completableToObservableIo(shopStateRepository.resolveShop(((BasketIntent.UpdateLocalOrderDraftAddress) basketIntent).orderDraftAddress, null));
        }
        if (basketIntent instanceof BasketIntent.ChangePromoParticipationStatus) {
            // The isConfirmed flag picks the payment Single, and its value is mapped to the
            // promo-participation result.
            Observable map8 = ObservableSchedulers.singleToRetryableIo(basketRepository2.getPaymentSingle(((BasketIntent.ChangePromoParticipationStatus) basketIntent).isConfirmed)).map(new IndexedMapper(3, BasketCommandHandler$changePromoParticipationStatus$1.INSTANCE));
            return map8;
        }
        if (basketIntent instanceof BasketIntent.TurnOffOrderTopUp) {
            return ObservableSchedulers.completableToObservableIo(orderMergeStore.refreshCompletable());
        }
        if (basketIntent instanceof BasketIntent.GetLastCreatedOrder) {
            Observable map9 = ObservableSchedulers.singleToRetryableIoNoDelay(this.feature.sessionTracker.getLastCreatedOrder()).map(new TypedMapper(1, BasketCommandHandler$getCreatedOrderHistory$1.INSTANCE));
            return map9;
        }
        // GetOrderLimits sends the store id and order details. The intent is then captured in the
        // mapper, so the limits result stays paired with the request that produced it.
        if (basketIntent instanceof BasketIntent.GetOrderLimits) {
            BasketIntent.GetOrderLimits getOrderLimits = (BasketIntent.GetOrderLimits) basketIntent;
            Observable source = ObservableSchedulers.singleToRetryableIo(requestFactory.createFlatMap(getOrderLimits.storeId, getOrderLimits.orderDetails.details));
            DispatchFunction16 dispatchFunction16 = new DispatchFunction16(2, getOrderLimits);
            Observable map10 = source.map(new DispatchFunction14(2, dispatchFunction16));
            return map10;
        }
        // This branch and the two action branches below call toObservable directly. None of them
        // goes through an ObservableSchedulers helper, so they get no IO wrapper from here.
        if (basketIntent instanceof BasketIntent.UpdateOrderTopUpData) {
            OrderTopUpData orderTopUpData = ((BasketIntent.UpdateOrderTopUpData) basketIntent).orderTopUpData;
            CompositeAction2 compositeAction2 = new CompositeAction2(0, orderMergeStore, orderTopUpData);
            return new ActionCompletable(compositeAction2).toObservable();
        }
        if (basketIntent instanceof BasketIntent.OrderMerge) {
            BasketIntent.OrderMerge orderMerge = (BasketIntent.OrderMerge) basketIntent;
            // The three values of the OrderMerge intent build the merge request. The response is
            // mapped with the orderMerge mapper.
            Observable map11 = ObservableSchedulers.singleToRetryableIo(requestFactory.createListRequest(orderMerge.first, orderMerge.second, orderMerge.third)).map(new ActiveCardMapperFactory(0, BasketCommandHandler$orderMerge$1.INSTANCE));
            return map11;
        }
        if (basketIntent instanceof BasketIntent.SaveOrderMergeResult) {
            OrderMergeResult orderMergeResult = ((BasketIntent.SaveOrderMergeResult) basketIntent).orderMergeResult;
            // toSingle is given the same OrderMergeResult, so after mergeOrders runs the mapper
            // receives the result that was just saved.
            Observable map12 = ObservableSchedulers.singleToRetryableIoNoDelay(orderMergeStore.mergeOrders(orderMergeResult).toSingle(orderMergeResult)).map(new ResultMapper(2, BasketCommandHandler$saveOrderMergeResult$1.INSTANCE));
            return map12;
        }
        if (basketIntent instanceof BasketIntent.ClearOrderTopUpInfo) {
            // ClearOrderTopUpInfo defers the store refresh to an action that runs when the
            // Completable is subscribed.
            OrderMergeRefreshAction orderMergeRefreshAction = new OrderMergeRefreshAction(1, orderMergeStore);
            return new ActionCompletable(orderMergeRefreshAction).toObservable();
        }
        if (basketIntent instanceof BasketIntent.DeleteAvailableProducts) {
            List<ProductCountInfo> products = ((BasketIntent.DeleteAvailableProducts) basketIntent).products;
            // The products list from the intent is captured with the interactor in the action that
            // deletes them.
            ProductsCountAction productsCountAction = new ProductsCountAction(1, productsCountInteractor, products);
            return new ActionCompletable(productsCountAction).toObservable();
        }
        if (basketIntent instanceof BasketIntent.ChooseCompanies) {
            BasketIntent.ChooseCompanies chooseCompanies = (BasketIntent.ChooseCompanies) basketIntent;
            // The intent's articles are wrapped as a cart tab before chooseCompanies is called
            // with the store id and a null third argument.
            Observable map13 = ObservableSchedulers.singleToRetryableIoNoDelay(this.feature.basketEventSource.chooseCompanies(new CompaniesTab.Cart(chooseCompanies.articles), chooseCompanies.storeId, null)).map(new CaseMapper(0, BasketCommandHandler$chooseCompanies$1.INSTANCE));
            return map13;
        }
        if (basketIntent instanceof BasketIntent.GetSessionId) {
            // The session id from the gravity interactor is mapped to a result.
            Observable map14 = ObservableSchedulers.singleToRetryableIoNoDelay(this.feature.gravityInteractor.getSessionId()).map(new MappingFunction(2, BasketCommandHandler$getSessionId$1.INSTANCE));
            return map14;
        }
        if (basketIntent instanceof BasketIntent.SubscribeToAddressUpdates) {
            // pendingEffects is cleared before a new address stream is built, so only the newest
            // address subscription stays registered there. doOnSubscribe then adds the new
            // Disposable to the same group through SubscribeAddressesConsumer.
            compositeDisposable.clear();
            Observable map15 = ObservableSchedulers.observableSubscribeOnIo(shopStateRepository.getStates()).doOnSubscribe(new SubscribeAddressesConsumer(new BasketCommandHandler$subscribeToAddresses$1(1, this.feature.pendingEffects, DisposableGroup.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8))).map(new TypedMapper(0, BasketCommandHandler$subscribeToAddresses$2.INSTANCE));
            return map15;
        }
        if (basketIntent instanceof BasketIntent.UnSubscribeFromAddressUpdates) {
            // Unsubscribing clears the same group and returns an empty stream, so the intent
            // yields no result.
            compositeDisposable.clear();
            Observable empty = Observable.empty();
            return empty;
        }
        // ForceCreateBasket follows the same token-first chain as CreateBasket. It uses its own
        // function and callback adapter for the Completable built after the token arrives.
        if (basketIntent instanceof BasketIntent.ForceCreateBasket) {
            BasketIntent.ForceCreateBasket forceCreateBasket = (BasketIntent.ForceCreateBasket) basketIntent;
            SingleSubscribeOn tokenSingle2 = userInteractor.repository.tokenSource.fetchToken();
            MultiCaseFunction1 multiCaseFunction1 = new MultiCaseFunction1(0, this.feature, forceCreateBasket);
            CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(3, multiCaseFunction1);
            return ObservableSchedulers.completableToObservableIo(new SingleFlatMapCompletable(tokenSingle2, callbackAdapter2));
        }
        if (basketIntent instanceof BasketIntent.SubscribeToTempProductCount) {
            // Temporary product-count updates are observed and mapped through an IndexedMapper.
            Observable map16 = ObservableSchedulers.observableSubscribeOnIo(productsCountInteractor.observeCountUpdates()).map(new IndexedMapper(2, BasketCommandHandler$subscribeToTempProductCount$1.INSTANCE));
            return map16;
        }
        if (basketIntent instanceof BasketIntent.StartBasketExpirationTimer) {
            BasketIntent.StartBasketExpirationTimer startBasketExpirationTimer = (BasketIntent.StartBasketExpirationTimer) basketIntent;
            // pendingCommands is cleared first, so starting a timer replaces any timer held there.
            // The new subscription is added to the group when it subscribes.
            compositeDisposable2.clear();
            // Emits OnBasketExpired once, after a delay derived from the intent's duration and
            // taken as milliseconds. If that value is 5000, the event arrives 5 seconds after
            // subscription.
            Observable delay = Observable.just(BasketResult.Basket.OnBasketExpired.INSTANCE).delay(kotlin.time.b.n(startBasketExpirationTimer.duration), TimeUnit.MILLISECONDS);
            BasketCommandHandler$startBasketExpirationTimer$1 basketCommandHandler$startBasketExpirationTimer$1 = new BasketCommandHandler$startBasketExpirationTimer$1(1, this.feature.pendingCommands, DisposableGroup.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8);
            Observable doOnSubscribe = delay.doOnSubscribe(new StartExpirationTimerConsumer(basketCommandHandler$startBasketExpirationTimer$1));
            return doOnSubscribe;
        }
        // An intent that matched no branch above and is not StopBasketExpirationTimer goes to
        // throwNoWhenBranch. null is returned only if that call returns normally.
        if (!(basketIntent instanceof BasketIntent.StopBasketExpirationTimer)) {
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        // StopBasketExpirationTimer clears pendingCommands, which holds the timer subscription,
        // and returns an empty stream, so no result is emitted.
        compositeDisposable2.clear();
        Observable empty2 = Observable.empty();
        return empty2;
    }
}
