/*
 * Serves as the hub screen's event source: commands passed to dispatch are pushed into a
 * PublishSubject, and events() turns each one into screen events through HubCommandHandler. It
 * also merges in events from the basket, product counts, authorisation results, order top-up state
 * and emergency info. The constructor only checks and stores its collaborators, so no work starts
 * until events() is subscribed. Every subscription to events() shares the one command subject,
 * which keeps no history, so a command is handled only if dispatch is called after that
 * subscription.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea;

import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayTimerSource;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.splash.domain.SplashVisibilityFetcher;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppSettings;
import unnamed.ApiCartSource;
import unnamed.AuthorisationEventMapper;
import unnamed.BannersRepository;
import unnamed.BasketRepository2;
import unnamed.BasketUpdateMapper;
import unnamed.Clock;
import unnamed.CompositeDisposable;
import unnamed.CountProvider;
import unnamed.CreditCardCouponsUseCase;
import unnamed.DispatchFunction14;
import unnamed.DispatchingMapper;
import unnamed.EmergencyInfoRepository;
import com.metro.tea.core.event_source.EventSource;
import unnamed.HubEventLog;
import unnamed.MappingWrapper;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OrderApi;
import unnamed.OrderMergeStore;
import unnamed.OrderRepository;
import unnamed.OrdersRepository;
import unnamed.PrePermissionDialogStore;
import unnamed.ProductsCountMapper;
import unnamed.PromotionsNavigator;
import unnamed.RequestFactory;
import unnamed.ResolvedRequest;
import unnamed.ResourceProvider2;
import unnamed.ResultMapper4;
import unnamed.RxFunctionAdapter;
import unnamed.ScreenEvent;
import unnamed.SelectorMapFunction;
import unnamed.SelectorMapFunction2;
import unnamed.ShopStateRepository;
import unnamed.SingleFactory;
import unnamed.StoryHost;
import unnamed.TaggedDelegate;
import unnamed.TempBasketFlow;

/**
 * events() passes this instance to HubCommandHandler, so these public fields are the collaborators
 * that command handling can reach.
 */
public final class HubCommandHandler2 implements EventSource {
    /**
     * Field names do not always match their types (sessionStore holds a BasketRepository2,
     * analytics a BannersRepository), so go by the declared type when tracing a field.
     */
    public final ProductsCountInteractor productsCount;
    public final BasketRepository2 sessionStore;
    public final BasketInteractor basket;
    public final UserRepository userRepository;
    public final AppSettings settings;
    public final ShopStateRepository config;
    public final BannersRepository analytics;
    public final PromotionsNavigator navigator;
    public final ResourceProvider2 resources;
    public final NotificationPermissionFlows scheduler;
    public final AuthorisationInfoFetcher authorisationInfo;
    public final OrderRepository tokenStore;
    public final OrderApi promotions;
    public final UserInteractor userSession;
    public final ApiCartSource priceFormatter;
    public final CreditCardCouponsUseCase regionProvider;
    public final OrdersRepository orders;
    public final BlackFridayTimerSource blackFridayFlags;
    public final ResolvedRequest featureToggles;
    public final OrderMergeStore orderTopUp;
    public final RequestFactory emergencyNotices;
    public final CountProvider bannerSource;
    public final EmergencyInfoRepository emergencyInfo;
    public final ProductsRepositoryImpl productRepository;
    public final DeeplinkIntentHandler deeplinks;
    public final StoryHost router;
    public final TempBasketFlow tempBasketFlow;
    public final Clock clock;
    public final PrePermissionDialogStore appLogger;
    public final HubEventLog hubEventLog;
    public final SingleFactory paymentsFlow;
    /**
     * This is the entry point for dispatched commands; a PublishSubject replays nothing, so
     * commands sent while nothing subscribes to events() are lost.
     */
    public final PublishSubject<HubAction> commandSubject;
    public final CompositeDisposable disposables;

    /**
     * Every argument must be non-null, otherwise construction fails with an exception before any
     * field is assigned.
     */
    public HubCommandHandler2(
            ProductsCountInteractor productsCount,
            BasketRepository2 basketRepository,
            BasketInteractor basket,
            UserRepository userRepository,
            AppSettings settings,
            ShopStateRepository shopStateRepository,
            BannersRepository bannersRepository,
            PromotionsNavigator promotionsNavigator,
            ResourceProvider2 resourceProvider,
            NotificationPermissionFlows notificationPermissionFlows,
            AuthorisationInfoFetcher authorisationInfoFetcher,
            OrderRepository orderRepository,
            OrderApi orderApi,
            UserInteractor userInteractor,
            ApiCartSource apiCartSource,
            CreditCardCouponsUseCase creditCardCouponsUseCase,
            OrdersRepository ordersRepository,
            BlackFridayTimerSource blackFridayTimerSource,
            ResolvedRequest resolvedRequest,
            SplashVisibilityFetcher splashVisibilityFetcher,
            OrderMergeStore orderMergeStore,
            RequestFactory requestFactory,
            CountProvider countProvider,
            EmergencyInfoRepository emergencyInfoRepository,
            ProductsRepositoryImpl productsRepositoryImpl,
            DeeplinkIntentHandler deeplinkIntentHandler,
            StoryHost storyHost,
            TempBasketFlow tempBasketFlow,
            Clock clock,
            PrePermissionDialogStore prePermissionDialogStore,
            HubEventLog hubEventLog,
            SingleFactory singleFactory
    ) {
        // The exception message uses the field name, not the parameter name; for example, a null
        // basketRepository is reported as "sessionStore".
        Intrinsics.checkNotNullParameter(productsCount, "productsCount");
        Intrinsics.checkNotNullParameter(basketRepository, "sessionStore");
        Intrinsics.checkNotNullParameter(basket, "basket");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(shopStateRepository, "config");
        Intrinsics.checkNotNullParameter(bannersRepository, "analytics");
        Intrinsics.checkNotNullParameter(promotionsNavigator, "navigator");
        Intrinsics.checkNotNullParameter(resourceProvider, "resources");
        Intrinsics.checkNotNullParameter(notificationPermissionFlows, "scheduler");
        Intrinsics.checkNotNullParameter(authorisationInfoFetcher, "authorisationInfo");
        Intrinsics.checkNotNullParameter(orderRepository, "tokenStore");
        Intrinsics.checkNotNullParameter(orderApi, "promotions");
        Intrinsics.checkNotNullParameter(userInteractor, "userSession");
        Intrinsics.checkNotNullParameter(apiCartSource, "priceFormatter");
        Intrinsics.checkNotNullParameter(creditCardCouponsUseCase, "regionProvider");
        Intrinsics.checkNotNullParameter(ordersRepository, "orders");
        Intrinsics.checkNotNullParameter(blackFridayTimerSource, "blackFridayFlags");
        Intrinsics.checkNotNullParameter(resolvedRequest, "featureToggles");
        Intrinsics.checkNotNullParameter(splashVisibilityFetcher, "splashVisibilityFetcher");
        Intrinsics.checkNotNullParameter(orderMergeStore, "orderTopUp");
        Intrinsics.checkNotNullParameter(requestFactory, "emergencyNotices");
        Intrinsics.checkNotNullParameter(countProvider, "bannerSource");
        Intrinsics.checkNotNullParameter(emergencyInfoRepository, "emergencyInfo");
        Intrinsics.checkNotNullParameter(productsRepositoryImpl, "productRepository");
        Intrinsics.checkNotNullParameter(deeplinkIntentHandler, "deeplinks");
        Intrinsics.checkNotNullParameter(storyHost, "router");
        Intrinsics.checkNotNullParameter(tempBasketFlow, "tempBasketFlow");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(prePermissionDialogStore, "appLogger");
        Intrinsics.checkNotNullParameter(hubEventLog, "hubEventLog");
        Intrinsics.checkNotNullParameter(singleFactory, "paymentsFlow");

        // Each field gets the argument whose null-check label above matches the field name, which
        // is why several field names differ from their parameter types.
        this.productsCount = productsCount;
        this.sessionStore = basketRepository;
        this.basket = basket;
        this.userRepository = userRepository;
        this.settings = settings;
        this.config = shopStateRepository;
        this.analytics = bannersRepository;
        this.navigator = promotionsNavigator;
        this.resources = resourceProvider;
        this.scheduler = notificationPermissionFlows;
        this.authorisationInfo = authorisationInfoFetcher;
        this.tokenStore = orderRepository;
        this.promotions = orderApi;
        this.userSession = userInteractor;
        this.priceFormatter = apiCartSource;
        this.regionProvider = creditCardCouponsUseCase;
        this.orders = ordersRepository;
        this.blackFridayFlags = blackFridayTimerSource;
        this.featureToggles = resolvedRequest;
        this.orderTopUp = orderMergeStore;
        this.emergencyNotices = requestFactory;
        this.bannerSource = countProvider;
        this.emergencyInfo = emergencyInfoRepository;
        this.productRepository = productsRepositoryImpl;
        this.deeplinks = deeplinkIntentHandler;
        this.router = storyHost;
        this.tempBasketFlow = tempBasketFlow;
        this.clock = clock;
        this.appLogger = prePermissionDialogStore;
        this.hubEventLog = hubEventLog;
        this.paymentsFlow = singleFactory;

        // Each handler gets its own subject and disposable container, so two handlers never see
        // each other's commands.
        this.commandSubject = PublishSubject.create();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Each call builds a new merged stream. If it is subscribed twice, each dispatched command is
     * handled once per subscriber, because the subject multicasts to both flatMap chains.
     */
    @Override // unnamed.EventSource
    public final Observable<ScreenEvent> events() {
        // The merge order does not set the event order: items from all sources interleave as they
        // arrive, and flatMap on commands can emit results of a later command before an earlier
        // one finishes if the inner streams are asynchronous. An error from any source ends the
        // whole merged stream. The first five sources use flatMap and may emit zero or many events
        // per item. The last three pass through ObservableSchedulers.observableSubscribeOnIo and
        // are mapped one-to-one with map.
        Observable<ScreenEvent> mergeWith = Observable
                .merge(
                        this.commandSubject.flatMap(new RxFunctionAdapter(9, new HubCommandHandler(this))),
                        this.productsCount.basketResultRelay.flatMap(new RxFunctionAdapter(10, new ProductsCountMapper(13)))
                )
                .mergeWith(this.basket.stockEvents.flatMap(new TaggedDelegate(11, new ResultMapper4(10))))
                .mergeWith(
                        this.basket.basketEvents.flatMap(
                                new BasketUpdateMapper(14, new DispatchingMapper(13))
                        )
                )
                .mergeWith(
                        this.authorisationInfo.resultSubject.flatMap(
                                new DispatchFunction14(18, new AuthorisationEventMapper(8))
                        )
                )
                .mergeWith(
                        ObservableSchedulers.observableSubscribeOnIo(this.orderTopUp.stateSubject)
                                .map(new SelectorMapFunction(9, HubCommandHandler$getOrderTopUpStatusUpdates$1.INSTANCE))
                )
                .mergeWith(
                        ObservableSchedulers.observableSubscribeOnIo(this.emergencyInfo.emergencyInfoSubject)
                                .map(new SelectorMapFunction2(5, HubCommandHandler$getEmergencyNotificationInfoObservable$1.INSTANCE))
                )
                .mergeWith(
                        ObservableSchedulers.observableSubscribeOnIo(this.productsCount.observeCountUpdates())
                                .map(
                                        new MappingWrapper(4, HubCommandHandler$subscribeToTempProductInBasketUpdates$1.INSTANCE)
                                )
                );

        // RxJava operators never return null, so this assertion holds whenever the chain above was
        // built.
        Intrinsics.checkNotNull(mergeWith);
        return mergeWith;
    }

    /**
     * Feeds a command into the streams built by events(). onNext runs the subscribed chains
     * synchronously on the caller's thread until they switch schedulers.
     */
    @Override // unnamed.EventSource
    public final void dispatch(Object command) {
        // A value that is not a HubAction fails this cast with ClassCastException; null passes the
        // cast and is rejected on the next line.
        HubAction task = (HubAction) command;
        Intrinsics.checkNotNullParameter(task, "command");
        // PublishSubject is not serialized, so dispatch calls from different threads must not
        // overlap.
        this.commandSubject.onNext(task);
    }
}
