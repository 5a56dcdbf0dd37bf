/*
 * Builds dependency instances for a container: each instance is fixed to one classId at
 * construction, and invoke switches on it to produce one kind of object. Most cases treat the
 * first argument as a Scope4, resolve each constructor dependency from it by a type key taken from
 * o49.a (sometimes with a qualifier), and then call the constructor. A few cases ignore both
 * arguments and return a new object or a library singleton. Case 4 and the default case instead
 * combine the two arguments as plain values. An instance holds no state besides classId, so the
 * same instance can be invoked any number of times.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerPresenter;
import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.b2b.data.api.RefreshApi;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler;
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationSliderFeature;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsPresenter;
import app.metro.digital.leto.metro_android.flow.profile.faq.domain.FaqFetchUseCase;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerErrorRepository;
import app.metro.digital.leto.metro_android.main_activity.tea.MainCommandHandler2;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalFeature;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalReducer;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewDetailsFormatter;
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterFeature;
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchDependencies;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchSuggestionsFeature;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionReducer;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsUpdater;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.AddToBasketParams;
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.AddToBasketPresenterTea;
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource;
import app.metro.digital.leto.metro_android.splash.domain.SplashVisibilityFetcher;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceDefinitionFactory2 implements Function2 {
   /**
    * Selects the branch in invoke. Values 0 through 27 each pick one definition, and any other
    * value, negative ones included, falls through to the default branch. Because the field is
    * final, an instance always builds the same kind of object.
    */
   public final int classId;

   public ServiceDefinitionFactory2(int classId) {
      this.classId = classId;
   }

   /**
    * Both arguments are untyped and cast per case, so a caller passing the wrong kinds gets a
    * ClassCastException at run time rather than a compile error. Scope-based cases expect first to
    * be a Scope4, and case 23 also expects second to be a zl7. Cases 2, 3, 6, 8, 10, 12 and 25
    * read neither argument.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.classId) {
         case 0: {
            Scope4 scope = (Scope4)first;
            // Every dependency here is fetched with get(type key, null, qualifier), where the key
            // is o49.a.b applied to the class and a null last argument means no qualifier is
            // given.
            p49 reflection = o49.a;
            SuggestResponseListener suggestListener = (SuggestResponseListener)scope.get(reflection.b(SuggestResponseListener.class), null, null);
            MapPickerTeaPair teaPair = (MapPickerTeaPair)scope.get(reflection.b(MapPickerTeaPair.class), null, null);
            StoreNameMapper storeNameMapper = (StoreNameMapper)scope.get(reflection.b(StoreNameMapper.class), null, null);
            AnalyticsTabHandler tabHandler = (AnalyticsTabHandler)scope.get(reflection.b(AnalyticsTabHandler.class), null, null);
            // This case returns the nested Dependencies type, not the presenter itself, filled
            // from four unqualified lookups.
            return new MapAddressPickerPresenter.Dependencies(suggestListener, teaPair, storeNameMapper, tabHandler);
         }
         case 1: {
            Scope4 scope = (Scope4)first;
            AnalyticsDispatcher dispatcher = (AnalyticsDispatcher)scope.get(o49.a.b(AnalyticsDispatcher.class), null, null);
            return new BannerAnalytics(dispatcher);
         }
         case 2: {
            // getInstance returns the library's process-wide singleton, so every resolution
            // through this case yields the same AppsFlyerLib object rather than a new one.
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            return instance;
         }
         // Cases 3, 6, 10, 12 and 25 take no dependencies and return a fresh object on every call.
         case 3:
            return new AuthorisationInfoFetcher();
         case 4: {
            // Here first is a BlackFridaySettings and second a Boolean flag, not a scope.
            BlackFridaySettings settings = (BlackFridaySettings)first;
            Boolean subscribed = (Boolean)second;
            // The button shows only when the settings enable it and the flag is false. For
            // example, enabledButton true with subscribed false gives showButton true, while
            // subscribed true gives false whatever the setting. A null flag throws when unboxed
            // here.
            boolean showButton = settings.enabledButton && !subscribed.booleanValue();
            boolean isSubscribed = subscribed;
            String blackFridayDate = settings.blackFridayDate;
            boolean isActive = settings.isActive;
            return new BlackFridayBannerConfig(blackFridayDate, showButton, isSubscribed, isActive);
         }
         case 5: {
            Scope4 scope = (Scope4)first;
            UserRepository userRepository = (UserRepository)scope.get(o49.a.b(UserRepository.class), null, null);
            return new OrderCancellationSuccessFeature(userRepository);
         }
         case 6:
            return new EmptyStateFactory();
         case 7: {
            Scope4 scope = (Scope4)first;
            SessionConfig sessionConfig = (SessionConfig)scope.get(o49.a.b(SessionConfig.class), null, null);
            return new FaqFetchUseCase(sessionConfig);
         }
         case 8: {
            FirebaseMessaging messaging;
            // getInstance runs while holding the FirebaseMessaging class lock, so concurrent
            // resolutions through this case enter it one at a time. Its argument comes from
            // gn3.c().
            synchronized (FirebaseMessaging.class) {
               messaging = FirebaseMessaging.getInstance(gn3.c());
            }
            return messaging;
         }
         case 9: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            ConnectivityChecker connectivityChecker = (ConnectivityChecker)scope.get(reflection.b(ConnectivityChecker.class), null, null);
            StubSource stubSource = (StubSource)scope.get(reflection.b(StubSource.class), null, null);
            // The third constructor argument is a fixed false, not a resolved dependency.
            return new ImageCachingHandler(connectivityChecker, stubSource, false);
         }
         case 10:
            return new SplashVisibilityFetcher();
         case 11: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            // All thirty-eight dependencies of MainCommandHandler2 come from the scope, each
            // without a qualifier.
            PrePermissionDialogStore prePermissionDialogStore = (PrePermissionDialogStore)scope.get(reflection.b(PrePermissionDialogStore.class), null, null);
            OrderRepository orderRepository = (OrderRepository)scope.get(reflection.b(OrderRepository.class), null, null);
            ShopStateRepository shopStateRepository = (ShopStateRepository)scope.get(reflection.b(ShopStateRepository.class), null, null);
            DeliveryRepository2 deliveryRepository = (DeliveryRepository2)scope.get(reflection.b(DeliveryRepository2.class), null, null);
            ProductsCountInteractor productsCountInteractor = (ProductsCountInteractor)scope.get(reflection.b(ProductsCountInteractor.class), null, null);
            BasketRepository2 basketRepository = (BasketRepository2)scope.get(reflection.b(BasketRepository2.class), null, null);
            ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(reflection.b(ResourceProvider2.class), null, null);
            UserRepository userRepository = (UserRepository)scope.get(reflection.b(UserRepository.class), null, null);
            ShopsRepository shopsRepository = (ShopsRepository)scope.get(reflection.b(ShopsRepository.class), null, null);
            AuthorisationInfoFetcher authorisationInfoFetcher = (AuthorisationInfoFetcher)scope.get(reflection.b(AuthorisationInfoFetcher.class), null, null);
            BannersRepository bannersRepository = (BannersRepository)scope.get(reflection.b(BannersRepository.class), null, null);
            NotificationPermissionFlows notificationPermissionFlows = (NotificationPermissionFlows)scope.get(reflection.b(NotificationPermissionFlows.class), null, null);
            DependencyHolder2 dependencyHolder = (DependencyHolder2)scope.get(reflection.b(DependencyHolder2.class), null, null);
            ApiCartSource apiCartSource = (ApiCartSource)scope.get(reflection.b(ApiCartSource.class), null, null);
            AppsFlyerSubjectHolder appsFlyerSubjectHolder = (AppsFlyerSubjectHolder)scope.get(reflection.b(AppsFlyerSubjectHolder.class), null, null);
            SingleFactory singleFactory = (SingleFactory)scope.get(reflection.b(SingleFactory.class), null, null);
            AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher)scope.get(reflection.b(AnalyticsDispatcher.class), null, null);
            GravityInteractor gravityInteractor = (GravityInteractor)scope.get(reflection.b(GravityInteractor.class), null, null);
            EmergencyInfoRepository emergencyInfoRepository = (EmergencyInfoRepository)scope.get(reflection.b(EmergencyInfoRepository.class), null, null);
            SessionRepository2 sessionRepository = (SessionRepository2)scope.get(reflection.b(SessionRepository2.class), null, null);
            SingleOperatorsSource singleOperatorsSource = (SingleOperatorsSource)scope.get(reflection.b(SingleOperatorsSource.class), null, null);
            BasketInteractor basketInteractor = (BasketInteractor)scope.get(reflection.b(BasketInteractor.class), null, null);
            UserInteractor userInteractor = (UserInteractor)scope.get(reflection.b(UserInteractor.class), null, null);
            DeleteListRepository deleteListRepository = (DeleteListRepository)scope.get(reflection.b(DeleteListRepository.class), null, null);
            SettingsSource settingsSource = (SettingsSource)scope.get(reflection.b(SettingsSource.class), null, null);
            AppSettings appSettings = (AppSettings)scope.get(reflection.b(AppSettings.class), null, null);
            ShoppingListRepository shoppingListRepository = (ShoppingListRepository)scope.get(reflection.b(ShoppingListRepository.class), null, null);
            DeeplinkIntentHandler deeplinkIntentHandler = (DeeplinkIntentHandler)scope.get(reflection.b(DeeplinkIntentHandler.class), null, null);
            AuthorizationInteractor authorizationInteractor = (AuthorizationInteractor)scope.get(reflection.b(AuthorizationInteractor.class), null, null);
            SessionFactory2 sessionFactory = (SessionFactory2)scope.get(reflection.b(SessionFactory2.class), null, null);
            StatusListener statusListener = (StatusListener)scope.get(reflection.b(StatusListener.class), null, null);
            StoryHost storyHost = (StoryHost)scope.get(reflection.b(StoryHost.class), null, null);
            TempBasketFlow tempBasketFlow = (TempBasketFlow)scope.get(reflection.b(TempBasketFlow.class), null, null);
            PrePermissionChecker prePermissionChecker = (PrePermissionChecker)scope.get(reflection.b(PrePermissionChecker.class), null, null);
            ProfileCache profileCache = (ProfileCache)scope.get(reflection.b(ProfileCache.class), null, null);
            TokenRecoveryManager tokenRecoveryManager = (TokenRecoveryManager)scope.get(reflection.b(TokenRecoveryManager.class), null, null);
            LocalLoggerErrorRepository localLoggerErrorRepository = (LocalLoggerErrorRepository)scope.get(reflection.b(LocalLoggerErrorRepository.class), null, null);
            ShoppingListCache shoppingListCache = (ShoppingListCache)scope.get(reflection.b(ShoppingListCache.class), null, null);
            // The constructor's parameter order differs from the lookup order above. For example,
            // apiCartSource comes before dependencyHolder, gravityInteractor before
            // analyticsDispatcher, appSettings before emergencyInfoRepository,
            // singleOperatorsSource before sessionRepository, and sessionFactory before
            // authorizationInteractor. When adding or moving a dependency, match it against the
            // constructor's parameters, not against the lookups.
            return new MainCommandHandler2(prePermissionDialogStore, orderRepository, shopStateRepository, deliveryRepository, productsCountInteractor, basketRepository, resourceProvider, userRepository, shopsRepository, authorisationInfoFetcher, bannersRepository, notificationPermissionFlows, apiCartSource, dependencyHolder, appsFlyerSubjectHolder, singleFactory, gravityInteractor, analyticsDispatcher, appSettings, emergencyInfoRepository, singleOperatorsSource, sessionRepository, basketInteractor, userInteractor, deleteListRepository, settingsSource, shoppingListRepository, deeplinkIntentHandler, sessionFactory, authorizationInteractor, statusListener, storyHost, tempBasketFlow, prePermissionChecker, profileCache, tokenRecoveryManager, localLoggerErrorRepository, shoppingListCache);
         }
         case 12:
            return new MobileServiceMapper();
         case 13: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            EntityDao entityDao = (EntityDao)scope.get(reflection.b(EntityDao.class), null, null);
            UserRepository userRepository = (UserRepository)scope.get(reflection.b(UserRepository.class), null, null);
            DeeplinkIntentHandler deeplinkIntentHandler = (DeeplinkIntentHandler)scope.get(reflection.b(DeeplinkIntentHandler.class), null, null);
            return new NotificationSliderFeature(entityDao, userRepository, deeplinkIntentHandler);
         }
         case 14: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            Context context = (Context)scope.get(reflection.b(Context.class), null, null);
            // Resources is read from the resolved Context once, at creation time, and the
            // formatter receives the Resources rather than the Context.
            Resources resources = context.getResources();
            AmountFormatter amountFormatter = (AmountFormatter)scope.get(reflection.b(AmountFormatter.class), null, null);
            return new ReviewDetailsFormatter(resources, amountFormatter);
         }
         case 15: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            NonNullHolder nonNullHolder = (NonNullHolder)scope.get(reflection.b(NonNullHolder.class), null, null);
            DeliveryRepository2 deliveryRepository = (DeliveryRepository2)scope.get(reflection.b(DeliveryRepository2.class), null, null);
            WishlistStore wishlistStore = (WishlistStore)scope.get(reflection.b(WishlistStore.class), null, null);
            return new ProductsFilterFeature(nonNullHolder, deliveryRepository, wishlistStore);
         }
         case 16: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            BmplStateCalculator bmplStateCalculator = (BmplStateCalculator)scope.get(reflection.b(BmplStateCalculator.class), null, null);
            ShoppingListStatusResolver statusResolver = (ShoppingListStatusResolver)scope.get(reflection.b(ShoppingListStatusResolver.class), null, null);
            MnProductStateMapper productStateMapper = (MnProductStateMapper)scope.get(reflection.b(MnProductStateMapper.class), null, null);
            return new ProductViewItemMapper(bmplStateCalculator, statusResolver, productStateMapper);
         }
         case 17: {
            Scope4 scope = (Scope4)first;
            // The reducer and the feature are constructed here rather than resolved, so each call
            // yields a new pair. Only the feature's two repositories come from the scope.
            ProductNotifyArrivalReducer reducer = new ProductNotifyArrivalReducer();
            p49 reflection = o49.a;
            UserRepository userRepository = (UserRepository)scope.get(reflection.b(UserRepository.class), null, null);
            DeliveryRepository2 deliveryRepository = (DeliveryRepository2)scope.get(reflection.b(DeliveryRepository2.class), null, null);
            ProductNotifyArrivalFeature feature = new ProductNotifyArrivalFeature(userRepository, deliveryRepository);
            return new ProductNotifyArrivalStore(reducer, feature);
         }
         case 18: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            // All three parts, the feature included, come from the scope, unlike case 17, which
            // constructs its reducer and feature directly.
            SearchSuggestionReducer reducer = (SearchSuggestionReducer)scope.get(reflection.b(SearchSuggestionReducer.class), null, null);
            SearchSuggestionsUpdater updater = (SearchSuggestionsUpdater)scope.get(reflection.b(SearchSuggestionsUpdater.class), null, null);
            ProductsSearchSuggestionsFeature feature = (ProductsSearchSuggestionsFeature)scope.get(reflection.b(ProductsSearchSuggestionsFeature.class), null, null);
            return new ProductsSearchDependencies(reducer, updater, feature);
         }
         case 19: {
            Scope4 scope = (Scope4)first;
            // Two fixed strings, each wrapped in an ErrorCode, go in the third argument of get so
            // that the CorezoidApi and ApiFactory lookups name a specific binding of their type.
            // The scheduler and cache lookups pass null there instead.
            ErrorCode authorizedQualifier = new ErrorCode("AUTHORIZED");
            p49 reflection = o49.a;
            CorezoidApi corezoidApi = (CorezoidApi)scope.get(reflection.b(CorezoidApi.class), null, authorizedQualifier);
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(reflection.b(SchedulerProvider.class), null, null);
            ImageCacheProvider imageCacheProvider = (ImageCacheProvider)scope.get(reflection.b(ImageCacheProvider.class), null, null);
            ErrorCode graphQlQualifier = new ErrorCode("products-api-graph-ql");
            ApiFactory apiFactory = (ApiFactory)scope.get(reflection.b(ApiFactory.class), null, graphQlQualifier);
            return new ImageLoader(corezoidApi, schedulerProvider, imageCacheProvider, apiFactory);
         }
         case 20: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            OkHttpClientFactory clientFactory = (OkHttpClientFactory)scope.get(reflection.b(OkHttpClientFactory.class), null, null);
            ClientTimeout timeout = (ClientTimeout)scope.get(reflection.b(ClientTimeout.class), null, null);
            RetrofitFactory retrofitFactory = (RetrofitFactory)scope.get(reflection.b(RetrofitFactory.class), null, null);
            Class<RefreshApi> apiClass = RefreshApi.class;
            // Both interceptors are resolved as o45 and told apart by qualifiers that wrap the
            // KClass of ServiceLoggerInterceptor or HttpLoggingInterceptor in a ValueHolder3.
            // Their array slots fix the order of the list handed to the client factory: index 0
            // holds the service logger and index 1 the HTTP logging interceptor.
            Object[] interceptors = new o45[2];
            ReflectKClass serviceLoggerClass = reflection.b(ServiceLoggerInterceptor.class);
            ValueHolder3 serviceLoggerQualifier = new ValueHolder3(serviceLoggerClass);
            interceptors[0] = scope.get(reflection.b(o45.class), null, serviceLoggerQualifier);
            ReflectKClass httpLoggingClass = reflection.b(HttpLoggingInterceptor.class);
            ValueHolder3 httpLoggingQualifier = new ValueHolder3(httpLoggingClass);
            interceptors[1] = scope.get(reflection.b(o45.class), null, httpLoggingQualifier);
            List interceptorList = ListUtils.toList(interceptors);
            // The same timeout object fills both timeout parameters, and a ph6 from the scope goes
            // third. newBuilder().build() then yields a new OkHttpClient carrying the
            // configuration of the one the factory made.
            OkHttpClient client = clientFactory.create(timeout, timeout, (ph6)scope.get(reflection.b(ph6.class), null, null), interceptorList)
                    .newBuilder().build();
            // The Retrofit factory builds the RefreshApi implementation from the Gson converter
            // factory resolved from the scope and the client built above.
            return (RefreshApi)retrofitFactory.create(apiClass, (Converter.Factory)scope.get(reflection.b(GsonConverterFactory.class), null, null),
                    client);
         }
         case 21: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(reflection.b(SchedulerProvider.class), null, null);
            ServiceErrorLogDao2 errorLogDao = (ServiceErrorLogDao2)scope.get(reflection.b(ServiceErrorLogDao2.class), null, null);
            PreferenceStore actionDispatcher = (PreferenceStore)scope.get(reflection.b(PreferenceStore.class), null, null);
            return new ServiceErrorLogRepository(schedulerProvider, errorLogDao, actionDispatcher);
         }
         case 22: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            ProfileInfoSource profileInfoSource = (ProfileInfoSource)scope.get(reflection.b(ProfileInfoSource.class), null, null);
            ProfileDetailsSource profileDetailsSource = (ProfileDetailsSource)scope.get(reflection.b(ProfileDetailsSource.class), null, null);
            ProfileMetaSource profileMetaSource = (ProfileMetaSource)scope.get(reflection.b(ProfileMetaSource.class), null, null);
            return new ProfileInfoDetailsPresenter(profileInfoSource, profileDetailsSource, profileMetaSource);
         }
         case 23: {
            Scope4 scope = (Scope4)first;
            // AddToBasketParams comes from the second argument, looked up by type with
            // parameters.a, rather than from the scope. This lets each presenter be built for
            // values supplied at request time, while the other two dependencies are shared scope
            // lookups.
            zl7 parameters = (zl7)second;
            p49 reflection = o49.a;
            AddToBasketParams params = (AddToBasketParams)parameters.a(reflection.b(AddToBasketParams.class));
            EffectReducerPair effectReducerPair = (EffectReducerPair)scope.get(reflection.b(EffectReducerPair.class), null, null);
            AddToBasketReducer reducer = (AddToBasketReducer)scope.get(reflection.b(AddToBasketReducer.class), null, null);
            return new AddToBasketPresenterTea(effectReducerPair, reducer, params);
         }
         case 24: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            ShoppingListRepository shoppingListRepository = (ShoppingListRepository)scope.get(reflection.b(ShoppingListRepository.class), null, null);
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(reflection.b(SchedulerProvider.class), null, null);
            // ot1 is resolved under the "GLOBAL" qualifier. The constructor takes the scheduler
            // before the repository, the reverse of the lookup order.
            ErrorCode globalQualifier = new ErrorCode("GLOBAL");
            ot1 globalDisposables = (ot1)scope.get(reflection.b(ot1.class), null, globalQualifier);
            return new GlobalShoppingListStore(schedulerProvider, shoppingListRepository, globalDisposables);
         }
         case 25:
            return new EmptyDataHandler();
         case 26: {
            Scope4 scope = (Scope4)first;
            // This case uses its own GraphQL qualifier, distinct from the products one in case 19,
            // plus a named error mapper. The constructor takes the error mapper before the
            // scheduler provider.
            ErrorCode graphQlQualifier = new ErrorCode("shopping-lists-api-graph-ql");
            p49 reflection = o49.a;
            ApiFactory apiFactory = (ApiFactory)scope.get(reflection.b(ApiFactory.class), null, graphQlQualifier);
            ShoppingListMapper shoppingListMapper = (ShoppingListMapper)scope.get(reflection.b(ShoppingListMapper.class), null, null);
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(reflection.b(SchedulerProvider.class), null, null);
            ErrorCode errorHandlerQualifier = new ErrorCode("shopping-lists-error-handler");
            ErrorMapper errorMapper = (ErrorMapper)scope.get(reflection.b(ErrorMapper.class), null, errorHandlerQualifier);
            return new ShoppingListsApolloDataSource(apiFactory, shoppingListMapper, errorMapper, schedulerProvider);
         }
         case 27: {
            Scope4 scope = (Scope4)first;
            p49 reflection = o49.a;
            SchedulerProvider schedulerProvider = (SchedulerProvider)scope.get(reflection.b(SchedulerProvider.class), null, null);
            AuthRequestInterface authRequestInterface = (AuthRequestInterface)scope.get(reflection.b(AuthRequestInterface.class), null, null);
            // Both dependencies are unqualified. In particular, AuthRequestInterface is resolved
            // without a name, unlike the CorezoidApi in case 19.
            return new AuthenticationDataSource(schedulerProvider, authRequestInterface);
         }
         // Any classId outside 0 to 27 lands here. In this branch, first is read as a running
         // value and second as a CoroutineContext element rather than a scope.
         default: {
            // Counts stateful context elements; a zero count yields the element itself
            CoroutineContext.Element element = (CoroutineContext.Element)second;
            Object result = first;
            // Elements that are not a StatefulContext leave the running value untouched; for
            // example, first 5 with such an element returns 5.
            if (element instanceof StatefulContext) {
               Integer count = null;
               if (first instanceof Integer) {
                  count = (Integer)first;
               }

               int countValue;
               // A running value that is not an Integer, null included, is counted as 1.
               if (count != null) {
                  countValue = count;
               } else {
                  countValue = 1;
               }

               // For example, first 2 returns 3, and first null or a non-Integer returns 2. First
               // 0 returns the element itself, which a later call treats as a non-Integer and
               // turns into 2. Integer.MAX_VALUE wraps around to Integer.MIN_VALUE.
               result = countValue == 0 ? element : Integer.valueOf(countValue + 1);
            }

            return result;
         }
      }
   }
}
