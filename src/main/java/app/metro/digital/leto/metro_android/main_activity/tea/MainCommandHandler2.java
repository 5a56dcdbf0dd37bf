/*
 * Turns the main screen's commands and several repository streams into one stream of AppEvent
 * values for the EventSource interface. The dispatch method pushes each command into a
 * PublishSubject. The events method passes every command through a MainCommandHandler that is
 * built with this instance. It then merges the results with streams from the injected
 * repositories, the migration-status preference and the shopping-list items. The constructor only
 * stores dependencies and creates the subject, so nothing is observed until the result of events()
 * is subscribed.
 */
package app.metro.digital.leto.metro_android.main_activity.tea;

import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerErrorRepository;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AnalyticsDispatcher;
import unnamed.AppEvent;
import unnamed.AppSettings;
import unnamed.ApiCartSource;
import unnamed.AppsFlyerSubjectHolder;
import unnamed.AuthorizationInfoMapper;
import unnamed.BannersRepository;
import unnamed.BasketRepository2;
import unnamed.BindCardResultMapper;
import unnamed.CallbackAdapter;
import unnamed.CallbackAdapter4;
import unnamed.DelegatingFunction;
import unnamed.DeleteListRepository;
import unnamed.DependencyHolder2;
import unnamed.DeliveryRepository2;
import unnamed.DispatchFunction3;
import unnamed.DispatchFunction6;
import unnamed.DispatchFunction7;
import unnamed.DispatchingCallback;
import unnamed.DispatchingFunction2;
import unnamed.Dispatcher;
import unnamed.EmergencyInfoRepository;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ExperimentsRepository;
import unnamed.IndexedMapper;
import unnamed.ModuleInitializer;
import unnamed.ModuleInitializer2;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OrderRepository;
import unnamed.PreferenceKey;
import unnamed.PreferencesStore;
import unnamed.PrePermissionChecker;
import unnamed.PrePermissionDialogStore;
import unnamed.ResourceProvider2;
import unnamed.ResultMapper9;
import unnamed.RxFunctionAdapter2;
import unnamed.SessionFactory2;
import unnamed.SessionRepository2;
import unnamed.ShopQueryFunction;
import unnamed.ShopStateRepository;
import unnamed.ShoppingListRepository;
import unnamed.SingleFactory;
import unnamed.SingleOperatorsSource;
import unnamed.StatusListener;
import unnamed.StoryHost;
import unnamed.SwitchFunction3;
import unnamed.TempBasketFlow;
import unnamed.TokenRecoveryManager;

/**
 * The public final fields are read by collaborators such as MainCommandHandler, which receives
 * this instance in events(). Identify each dependency by its declared type.
 */
public final class MainCommandHandler2 implements EventSource {
    public final PrePermissionDialogStore featureToggles;
    public final OrderRepository shoppingListSource;
    public final ShopStateRepository allStepsCompleted;
    public final DeliveryRepository2 migrationRepository;
    public final ProductsCountInteractor priceRelay;
    public final BasketRepository2 resultRelay;
    public final ResourceProvider2 locationProvider;
    public final UserRepository activeListSource;
    public final ShopsRepository navigator;
    public final AuthorisationInfoFetcher gravityInteractor;
    public final BannersRepository cartSource;
    public final NotificationPermissionFlows loggerSink;
    public final ApiCartSource userRepository;
    public final DependencyHolder2 localLogger;
    public final AppsFlyerSubjectHolder deeplinkRouter;
    public final SingleFactory deeplinkHandler;
    public final GravityInteractor shopsRepository;
    public final AppSettings migrationSuccessError;
    public final EmergencyInfoRepository basketInteractor;
    public final SingleOperatorsSource deleteListRepository;
    public final SessionRepository2 userInteractor;
    public final BasketInteractor preferencesStore;
    public final UserInteractor tracker;
    public final DeleteListRepository userSession;
    public final PreferencesStore shoppingListFullInfo;
    public final ShoppingListRepository analytics;
    public final DeeplinkIntentHandler mapper;
    public final SessionFactory2 authorisationInteractor;
    public final AuthorizationInteractor shopStateRepository;
    public final StatusListener shoppingListSyncStatusMapper;
    public final StoryHost migrationStatusMapper;
    public final TempBasketFlow resourceProvider;
    public final PrePermissionChecker clock;
    public final ExperimentsRepository authorizationInteractor;
    public final TokenRecoveryManager shoppingListRepository;
    public final LocalLoggerErrorRepository notificationPermissionFlows;
    public final Dispatcher productsCount;
    /**
     * This is a hot subject with no buffer, so a command reaches only observers that are
     * subscribed when dispatch runs. Each subscriber to the stream from events() gets its own
     * flatMap over the subject, so a command is handled once per active subscriber.
     */
    public final PublishSubject<MainCommand> commandSubject;

    /**
     * The constructor does no I/O and makes no subscription; all streams are wired lazily when the
     * Observable from events() is subscribed.
     */
    public MainCommandHandler2(
        PrePermissionDialogStore featureToggles,
        OrderRepository shoppingListSource,
        ShopStateRepository allStepsCompleted,
        DeliveryRepository2 migrationRepository,
        ProductsCountInteractor priceRelay,
        BasketRepository2 resultRelay,
        ResourceProvider2 locationProvider,
        UserRepository activeListSource,
        ShopsRepository navigator,
        AuthorisationInfoFetcher gravityInteractor,
        BannersRepository cartSource,
        NotificationPermissionFlows loggerSink,
        ApiCartSource userRepository,
        DependencyHolder2 localLogger,
        AppsFlyerSubjectHolder deeplinkRouter,
        SingleFactory deeplinkHandler,
        GravityInteractor shopsRepository,
        AnalyticsDispatcher migrationStatusProvider,
        AppSettings migrationSuccessError,
        EmergencyInfoRepository basketInteractor,
        SingleOperatorsSource deleteListRepository,
        SessionRepository2 userInteractor,
        BasketInteractor preferencesStore,
        UserInteractor tracker,
        DeleteListRepository userSession,
        PreferencesStore shoppingListFullInfo,
        ShoppingListRepository analytics,
        DeeplinkIntentHandler mapper,
        SessionFactory2 authorisationInteractor,
        AuthorizationInteractor shopStateRepository,
        StatusListener shoppingListSyncStatusMapper,
        StoryHost migrationStatusMapper,
        TempBasketFlow resourceProvider,
        PrePermissionChecker clock,
        ExperimentsRepository authorizationInteractor,
        TokenRecoveryManager shoppingListRepository,
        LocalLoggerErrorRepository notificationPermissionFlows,
        Dispatcher productsCount
    ) {
        this.featureToggles = featureToggles;
        this.shoppingListSource = shoppingListSource;
        this.allStepsCompleted = allStepsCompleted;
        this.migrationRepository = migrationRepository;
        this.priceRelay = priceRelay;
        this.resultRelay = resultRelay;
        this.locationProvider = locationProvider;
        this.activeListSource = activeListSource;
        this.navigator = navigator;
        this.gravityInteractor = gravityInteractor;
        this.cartSource = cartSource;
        this.loggerSink = loggerSink;
        this.userRepository = userRepository;
        this.localLogger = localLogger;
        this.deeplinkRouter = deeplinkRouter;
        this.deeplinkHandler = deeplinkHandler;
        this.shopsRepository = shopsRepository;
        this.migrationSuccessError = migrationSuccessError;
        this.basketInteractor = basketInteractor;
        this.deleteListRepository = deleteListRepository;
        this.userInteractor = userInteractor;
        this.preferencesStore = preferencesStore;
        this.tracker = tracker;
        this.userSession = userSession;
        this.shoppingListFullInfo = shoppingListFullInfo;
        this.analytics = analytics;
        this.mapper = mapper;
        this.authorisationInteractor = authorisationInteractor;
        this.shopStateRepository = shopStateRepository;
        this.shoppingListSyncStatusMapper = shoppingListSyncStatusMapper;
        this.migrationStatusMapper = migrationStatusMapper;
        this.resourceProvider = resourceProvider;
        this.clock = clock;
        this.authorizationInteractor = authorizationInteractor;
        this.shoppingListRepository = shoppingListRepository;
        this.notificationPermissionFlows = notificationPermissionFlows;
        this.productsCount = productsCount;
        // The subject is created once here, not in events(), so every call to events() and every
        // dispatch share the same subject.
        this.commandSubject = PublishSubject.create();
    }

    /**
     * A new Observable chain is built on each call. Each subscription subscribes again to every
     * source in it, including the preference and shopping-list streams.
     */
    @Override
    public final Observable<AppEvent> events() {
        // Each source is flatMapped or mapped into AppEvent values and combined with mergeWith, so
        // events come out in arrival order with no ordering across sources. Under RxJava merge
        // rules, an error from any source ends the whole stream. The stream completes only when
        // all sources complete, and nothing here completes the command subject.
        // ProductsCountInteractor feeds two separate streams, price and delivery. Migration status
        // arrives twice: once from DeleteListRepository and once from the MIGRATION_STATUS
        // preference, which goes through withDefault with Boolean.FALSE.
        return commandSubject.flatMap(new DispatchingFunction2(16, new MainCommandHandler(this)))
            .mergeWith(featureToggles.observeFeatureToggles.flatMap(new CallbackAdapter(
                14,
                new SwitchFunction3(10)
            )))
            .mergeWith(allStepsCompleted.getStates().flatMap(new RxFunctionAdapter2(
                12,
                new DispatchFunction6(12)
            )))
            .mergeWith(priceRelay.observePrice.flatMap(new ResultMapper9(19, new ModuleInitializer2(10))))
            .mergeWith(priceRelay.observeDelivery.flatMap(new BindCardResultMapper(14, new ShopQueryFunction(8))))
            .mergeWith(gravityInteractor.observeAuthorisationInfo.flatMap(new CallbackAdapter4(23, new DispatchFunction7(15))))
            .mergeWith(deeplinkRouter.observeAppsFlyerConversionData.flatMap(new DispatchingCallback(16, new DispatchFunction3(11))))
            .mergeWith(userSession.observeMigrationStatus.flatMap(new DelegatingFunction(24, new ModuleInitializer(9))))
            .mergeWith(ObservableSchedulers.applySchedulers(ObservableSchedulers.withDefault(
                activeListSource.preferences.observe(PreferenceKey.MIGRATION_STATUS.key),
                Boolean.FALSE
            )).map(new AuthorizationInfoMapper(7, MainCommandHandler$getMigrationStatus$1.INSTANCE)))
            .mergeWith(ObservableSchedulers.asObservable(analytics.observeShoppingListItems())
                .map(new IndexedMapper(9, MainCommandHandler$subscribeToActiveShoppingList$1.INSTANCE)));
    }

    /**
     * The parameter is Object because of the EventSource signature. Anything that is not a
     * MainCommand throws ClassCastException before the subject sees it.
     */
    @Override
    public final void dispatch(Object command) {
        // PublishSubject needs onNext calls to be serialized, so callers must not dispatch
        // concurrently from several threads.
        commandSubject.onNext((MainCommand) command);
    }
}
