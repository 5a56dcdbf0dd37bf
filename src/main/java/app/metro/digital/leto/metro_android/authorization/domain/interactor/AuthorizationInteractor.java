/*
 * Orchestrates sign-in and sign-out by building reactive chains over the repositories, stores and
 * helpers injected through the constructor and kept in final fields. The two clearing methods each
 * return one sequential Completable: each step is subscribed only after the previous one
 * completes, and an error in any step ends the chain. The two request methods zip a fixed
 * identifier and an optional token with the user-info stream from observeUserInfo, so they emit at
 * most one combined item. That item is then mapped, and the outcome is wrapped through
 * ResultMappers.
 */
package app.metro.digital.leto.metro_android.authorization.domain.interactor;

import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.core.database.MainDataBase;
import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerErrorRepository;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.flowable.FlowableConcatArray;
import io.reactivex.internal.operators.flowable.FlowableTimeoutTimed;
import io.reactivex.internal.operators.flowable.FlowableZip;
import io.reactivex.internal.operators.mixed.CompletableAndThenPublisher;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

import unnamed.AppsFlyerTracker;
import unnamed.ApiCartSource;
import unnamed.AuthorizationResetAction;
import unnamed.AuthorizationResultMapper;
import unnamed.AuthorizationTokens;
import unnamed.CallbackAdapter2;
import unnamed.CartStore;
import unnamed.ChangeStreamFactory;
import unnamed.CombineFunction2;
import unnamed.CombineFunction3;
import unnamed.ConfigProvider;
import unnamed.ConfirmationFunction;
import unnamed.FetchInfoAction;
import unnamed.InteractorStep;
import unnamed.NetworkAvailability;
import unnamed.NullableValue;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.OrderRepository;
import unnamed.ProductRepository;
import unnamed.ResetCustomerIdAction;
import unnamed.ResultMappers;
import unnamed.RxFunctionAdapter;
import unnamed.SchedulerProvider;
import unnamed.SessionFactory2;
import unnamed.ShoppingListRepository;
import unnamed.StatusListener;
import unnamed.ThrowableLogger;
import unnamed.TimeProvider;
import unnamed.TimeStep;
import unnamed.TimeoutFallback;
import unnamed.UserInfoStep;
import unnamed.UserProfileUseCase;
import unnamed.bl9;
import unnamed.gr3;
import unnamed.o17;
import unnamed.xo1;

public final class AuthorizationInteractor {
    public final OrderRepository authorizationApi;
    public final UserRepository userRepository;
    public final ShopsRepository shopRepository;
    public final ConfigProvider sessionStore;
    public final ApiCartSource basketRepository;
    public final ChangeStreamFactory profileRepository;
    public final NetworkAvailability localStorage;
    public final CartStore cacheManager;
    public final OrderMergeStore authStateStore;
    public final SchedulerProvider requestFactory;
    public final ThrowableLogger tokenProvider;
    public final AuthorisationInfoFetcher infoFetcher;
    public final AppsFlyerTracker preferences;
    public final ProductsCountInteractor productsCountInteractor;
    public final ShoppingListRepository cacheCleaner;
    public final SessionFactory2 threadScheduler;
    public final ProductRepository syncManager;
    public final StatusListener sessionManager;
    public final TimeProvider navigationRouter;
    public final UserProfileUseCase configProvider;
    public final MainDataBase database;
    public final LocalLoggerErrorRepository localLogger;

    /**
     * Every argument is null-checked through getClass before any field is assigned. A missing
     * dependency therefore throws NullPointerException at construction, and no instance is
     * produced.
     */
    public AuthorizationInteractor(OrderRepository orderRepository, UserRepository userRepository, ShopsRepository shopsRepository, ConfigProvider configProvider, ApiCartSource apiCartSource, ChangeStreamFactory changeStreamFactory, NetworkAvailability networkStatus2, CartStore cartStore, OrderMergeStore orderMergeStore, SchedulerProvider schedulerProvider, ThrowableLogger throwableLogger, AuthorisationInfoFetcher authorisationInfoFetcher, AppsFlyerTracker appsFlyerTracker, ProductsCountInteractor productsCountInteractor, ShoppingListRepository shoppingListRepository, SessionFactory2 sessionFactory2, ProductRepository productRepository, StatusListener statusListener, TimeProvider timeProvider, UserProfileUseCase userProfileUseCase, MainDataBase mainDataBase, LocalLoggerErrorRepository localLoggerErrorRepository) {
        orderRepository.getClass();
        userRepository.getClass();
        shopsRepository.getClass();
        configProvider.getClass();
        apiCartSource.getClass();
        changeStreamFactory.getClass();
        networkStatus2.getClass();
        cartStore.getClass();
        orderMergeStore.getClass();
        schedulerProvider.getClass();
        throwableLogger.getClass();
        authorisationInfoFetcher.getClass();
        appsFlyerTracker.getClass();
        productsCountInteractor.getClass();
        shoppingListRepository.getClass();
        sessionFactory2.getClass();
        productRepository.getClass();
        statusListener.getClass();
        timeProvider.getClass();
        userProfileUseCase.getClass();
        mainDataBase.getClass();
        localLoggerErrorRepository.getClass();
        this.authorizationApi = orderRepository;
        this.userRepository = userRepository;
        this.shopRepository = shopsRepository;
        this.sessionStore = configProvider;
        this.basketRepository = apiCartSource;
        this.profileRepository = changeStreamFactory;
        this.localStorage = networkStatus2;
        this.cacheManager = cartStore;
        this.authStateStore = orderMergeStore;
        this.requestFactory = schedulerProvider;
        this.tokenProvider = throwableLogger;
        this.infoFetcher = authorisationInfoFetcher;
        this.preferences = appsFlyerTracker;
        this.productsCountInteractor = productsCountInteractor;
        this.cacheCleaner = shoppingListRepository;
        this.threadScheduler = sessionFactory2;
        this.syncManager = productRepository;
        this.sessionManager = statusListener;
        this.navigationRouter = timeProvider;
        this.configProvider = userProfileUseCase;
        this.database = mainDataBase;
        this.localLogger = localLoggerErrorRepository;
    }

    /**
     * Resets session state but leaves the local user, cart, shopping-list cache and shop data in
     * place; clearAllData clears those as well. Calls that return Completables, such as
     * clearOrders and reset, run while the chain is built, but andThen subscribes to each only
     * after the step before it completes.
     */
    public final CompletableAndThenCompletable clearSession() {
        return new xo1(
                new InteractorStep(0, this))
                .andThen(this.authorizationApi.clearOrders())
                .andThen(new xo1(new FetchInfoAction(this.infoFetcher, false)))
                .andThen(new xo1(new ResetCustomerIdAction(this)))
                .andThen(new xo1(new AuthorizationResetAction(this)))
                .andThen(new xo1(new ConfirmationFunction(0, this)))
                .andThen(this.sessionStore.store.reset())
                .andThen(new xo1(new InteractorStep(1, this.authStateStore)))
                .andThen(this.productsCountInteractor.fetchBasket())
                .andThen(this.syncManager.getFilters())
                .andThen(this.threadScheduler.defaultInstance())
                .andThen(new xo1(new TimeStep(0, this.navigationRouter)));
    }

    /**
     * Produces user info for the authorization flows. The completable from combine(false) runs
     * first, then the repository's state flow is followed, passed through startWithValue with
     * null.
     */
    public final Flowable<AuthorizationTokens> observeUserInfo(boolean forceRefresh) {
        ChangeStreamFactory profileRepository = this.profileRepository;
        CompletableAndThenPublisher publisher = profileRepository.combine(false)
                .andThen(ObservableSchedulers.startWithValue(profileRepository.state.flow, null));
        TimeoutFallback fallback = new TimeoutFallback();
        Scheduler scheduler = bl9.b;
        // RxJava's timed timeout restarts its window after every item. For example, with an item
        // at 3 s and none by 13 s, the fallback takes over even though an earlier item arrived.
        TimeUnit unit = TimeUnit.SECONDS;
        o17.b(unit, "timeUnit is null");
        o17.b(scheduler, "scheduler is null");
        // Falls back to the default value when no user info arrives within 10 seconds
        Flowable timedOut = new FlowableTimeoutTimed<>(publisher, 10L, unit, scheduler, fallback);
        int bufferSize = Flowable.BUFFER_SIZE;
        // Each item is handed to UserInfoStep, bound to this interactor and forceRefresh, through
        // CallbackAdapter2. The default buffer size is used for both size arguments.
        return timedOut.p(new CallbackAdapter2(2, new UserInfoStep(0, this, forceRefresh)),
                bufferSize, bufferSize);
    }

    /**
     * Full wipe. After FetchInfoAction it clears the stored user and orders, then runs
     * fetchBasket, getFilters and the customer-id, reset and confirmation steps. Next it clears
     * the cart through both the API source and the cart store, then the shopping-list cache and
     * the stored shops, and ends with the same closing steps as clearSession. Because the steps
     * run one after another, a failure in, say, clearCart leaves every later step undone,
     * including the session store reset.
     */
    public final CompletableAndThenCompletable clearAllData() {
        return new xo1(
                new FetchInfoAction(this.infoFetcher, false))
                .andThen(this.userRepository.localDataSource.clearUser())
                .andThen(this.authorizationApi.clearOrders())
                .andThen(this.productsCountInteractor.fetchBasket())
                .andThen(this.syncManager.getFilters())
                .andThen(new xo1(new ResetCustomerIdAction(this)))
                .andThen(new xo1(new AuthorizationResetAction(this)))
                .andThen(new xo1(new ConfirmationFunction(0, this)))
                .andThen(this.basketRepository.clearCartCompletable())
                .andThen(this.cacheManager.clearCart())
                .andThen(this.cacheCleaner.clearCache())
                .andThen(this.shopRepository.localDataSource.clearShops())
                .andThen(this.sessionStore.store.reset())
                .andThen(new xo1(new InteractorStep(1, this.authStateStore)))
                .andThen(this.threadScheduler.defaultInstance())
                .andThen(new xo1(new TimeStep(0, this.navigationRouter)));
    }

    /**
     * Combines the customer id, the optional token and the first user-info item into one
     * authorization result. timeoutError is handed to observeUserInfo as its forceRefresh flag,
     * while throwTimeoutError and timeoutFallback go to AuthorizationResultMapper.
     */
    public final FlowableConcatArray fetchAuthorizationData(
            String customerId,
            String token,
            boolean timeoutError,
            boolean throwTimeoutError,
            boolean timeoutFallback) {
        // Only customerId is null-checked here; token is not checked and goes through
        // NullableValue.wrap.
        customerId.getClass();
        gr3 customerIdFlowable = Flowable.just(customerId);
        gr3 tokenFlowable = Flowable.just(NullableValue.wrap(token));
        Flowable<AuthorizationTokens> userInfo = observeUserInfo(timeoutError);
        Functions.Array3Func zipper = Functions.toFunction(new CombineFunction3<>());
        int bufferSize = Flowable.BUFFER_SIZE;
        Publisher[] publishers = {customerIdFlowable, tokenFlowable, userInfo};
        o17.c(bufferSize, "bufferSize");
        // Zip pairs items by position, and each Flowable.just source emits one item and then
        // completes. The zip therefore emits at most one triple, built from the first user-info
        // item or the fallback, and then completes.
        Flowable zipped = new FlowableZip<>(publishers, zipper, bufferSize);
        // The combined item is mapped by AuthorizationResultMapper through RxFunctionAdapter.
        // ResultMappers.wrapResult then wraps the mapped stream into the returned
        // FlowableConcatArray.
        return ResultMappers
                .wrapResult(zipped
                        .r(new RxFunctionAdapter(0,
                                new AuthorizationResultMapper(this, throwTimeoutError, timeoutFallback))));
    }

    /**
     * Same zip shape as fetchAuthorizationData, with the phone and the optional captcha token in
     * place of the customer id and token. captchaEnabled becomes observeUserInfo's forceRefresh
     * flag.
     */
    public final FlowableConcatArray sendSms(String phone, String captchaToken, boolean captchaEnabled) {
        // phone is null-checked here; captchaToken is not.
        phone.getClass();
        gr3 phoneFlowable = Flowable.just(phone);
        gr3 tokenFlowable = Flowable.just(NullableValue.wrap(captchaToken));
        Flowable<AuthorizationTokens> userInfo = observeUserInfo(captchaEnabled);
        Functions.Array3Func zipper = Functions.toFunction(new CombineFunction2<>());
        int bufferSize = Flowable.BUFFER_SIZE;
        Publisher[] publishers = {phoneFlowable, tokenFlowable, userInfo};
        o17.c(bufferSize, "bufferSize");
        Flowable zipped = new FlowableZip<>(publishers, zipper, bufferSize);
        // The combined item goes to handleSendOtpResultAction on this interactor through
        // SendOtpActionMapper, which must yield a SingleSource. The outcome is then wrapped by
        // ResultMappers.wrapResult.
        return ResultMappers
                .wrapResult(zipped
                        .r(new SendOtpActionMapper(
                                new AuthorizationInteractor$sendSMS$2(1, this,
                                        AuthorizationInteractor.class,
                                        "handleSendOtpResultAction",
                                        "handleSendOtpResultAction(Lapp/metro/digital/leto/metro_android/authorization/domain/model/SendOtpAction;)Lio/reactivex/Single;",
                                        0))));
    }
}
