/*
 * A single Function2 serves many dependency definitions and a few composable lambdas, with
 * factoryId choosing which body runs. Most cases read arg1 as a Scope3 and pull each constructor
 * argument from it with scope.resolve(classRef, null, qualifier), then build and return one
 * object. The qualifier is either null, a NamedQualifier string or a ClassQualifier naming an
 * implementation class. Cases 10, 11 and 21 instead read arg1 as a Composer, emit UI and return
 * Unit; 10 and 11 also read arg2 as change flags. Cases 3, 5, 7, 19, 20, 24 and 27 read neither
 * argument.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.cache.caching_source.repository.CachingRepository;
import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler;
import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCachingHandler;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubcategoriesActor;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubcategoriesBootstrapper;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubcategoriesReducer;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubcategoriesStore;
import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutErrorHandler;
import app.metro.digital.leto.metro_android.core.database.MainDataBase;
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter.ShopDetailsPresenter;
import app.metro.digital.leto.metro_android.general_store.product.GeneralStoreProductInteractor;
import app.metro.digital.leto.metro_android.integrations.remote_config.data.repository.RemoteConfigRepository;
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource;
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsRemoteDataSource;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsReducer;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.DeleteListActor;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DependencyFactory8 implements Function2 {

    /**
     * Values 0 to 28 each have their own case; any other value falls to the default branch.
     */
    public final int factoryId;

    /**
     * The byte parameter is never read; only factoryId is stored.
     */
    public DependencyFactory8(byte unused, int factoryId) {
        this.factoryId = factoryId;
    }

    // The argument is ignored: this constructor always selects case 21.
    public DependencyFactory8(int unused) {
        this.factoryId = 21;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each case casts its arguments to the types it needs, so pairing a factoryId with the
        // wrong kind of argument throws ClassCastException.
        switch (factoryId) {
            case 0: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                CorezoidRequestFactory requestFactory = (CorezoidRequestFactory) scope.resolve(refs.forClass(CorezoidRequestFactory.class), null, null);
                // Only the API is looked up under the "AUTHORIZED" name; the request factory and
                // executor use unqualified bindings.
                NamedQualifier qualifier = new NamedQualifier("AUTHORIZED");
                CorezoidApi api = (CorezoidApi) scope.resolve(refs.forClass(CorezoidApi.class), null, qualifier);
                ApiCallExecutor executor = (ApiCallExecutor) scope.resolve(refs.forClass(ApiCallExecutor.class), null, null);
                return new CorezoidRepository(requestFactory, api, executor);
            }
            case 1: {
                Scope3 scope = (Scope3) arg1;
                ActionDataSource dataSource = (ActionDataSource) scope.resolve(ClassRefs.factory.forClass(ActionDataSource.class), null, null);
                return new ActionRepository(dataSource);
            }
            case 2: {
                Scope3 scope = (Scope3) arg1;
                NamedQualifier qualifier = new NamedQualifier("AUTHORIZED");
                ClassRefFactory refs = ClassRefs.factory;
                // Case 2 shares the "AUTHORIZED" API lookup with case 0 but adds a response mapper
                // instead of a request factory.
                CorezoidApi api = (CorezoidApi) scope.resolve(refs.forClass(CorezoidApi.class), null, qualifier);
                CorezoidResponseMapper mapper = (CorezoidResponseMapper) scope.resolve(refs.forClass(CorezoidResponseMapper.class), null, null);
                ApiCallExecutor executor = (ApiCallExecutor) scope.resolve(refs.forClass(ApiCallExecutor.class), null, null);
                return new CorezoidActionsRepository(api, mapper, executor);
            }
            case 3: {
                // A new lenient parser with a single JsonAdapterFactory is built on each call; the
                // scope is not used.
                JsonParserBuilder builder = new JsonParserBuilder();
                builder.lenient = true;
                JsonAdapterFactory adapterFactory = new JsonAdapterFactory();
                builder.adapterFactories.add(adapterFactory);
                return builder.build();
            }
            case 4: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                DispatcherProvider dispatchers = (DispatcherProvider) scope.resolve(refs.forClass(DispatcherProvider.class), null, null);
                SessionCachingHandler cachingHandler = (SessionCachingHandler) scope.resolve(refs.forClass(SessionCachingHandler.class), null, null);
                return new SessionCacheManager(dispatchers, cachingHandler);
            }
            case 5:
                return new AppSessionHolder();
            case 6: {
                Scope3 scope = (Scope3) arg1;
                DispatcherProvider dispatchers = (DispatcherProvider) scope.resolve(ClassRefs.factory.forClass(DispatcherProvider.class), null, null);
                return new BackgroundTaskRunner(dispatchers);
            }
            case 7:
                return new InMemoryCache();
            case 8: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                SubcategoriesReducer reducer = (SubcategoriesReducer) scope.resolve(refs.forClass(SubcategoriesReducer.class), null, null);
                SubcategoriesActor actor = (SubcategoriesActor) scope.resolve(refs.forClass(SubcategoriesActor.class), null, null);
                SubcategoriesBootstrapper bootstrapper = (SubcategoriesBootstrapper) scope.resolve(refs.forClass(SubcategoriesBootstrapper.class), null, null);
                return new SubcategoriesStore(reducer, actor, bootstrapper);
            }
            case 9: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                CheckoutRepository repository = (CheckoutRepository) scope.resolve(refs.forClass(CheckoutRepository.class), null, null);
                CheckoutMapper mapper = (CheckoutMapper) scope.resolve(refs.forClass(CheckoutMapper.class), null, null);
                // A ClassQualifier naming CheckoutErrorHandler selects which ErrorHandler binding
                // is injected.
                ClassRef handlerRef = refs.forClass(CheckoutErrorHandler.class);
                ClassQualifier qualifier = new ClassQualifier(handlerRef);
                ErrorHandler errorHandler = (ErrorHandler) scope.resolve(refs.forClass(ErrorHandler.class), null, qualifier);
                return new CheckoutInteractor(repository, mapper, errorHandler);
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Bits 0 and 1 of changed drive the check: with changed = 2, (2 & 3) != 2 is false
                // and composer.D() runs; with 0, 1 or 3 it is true.
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    TopBarCloseButton closeButton = TopBarCloseButton.DEFAULT;
                    // SwitchAction(5) is built and passed to composer.o only when composer.v()
                    // returns the Composer.a.a marker; otherwise the returned object is used as
                    // the close action.
                    Object onClick = composer.v();
                    if (onClick == Composer.a.a) {
                        onClick = new SwitchAction(5);
                        composer.o(onClick);
                    }
                    closeButton.Content(54, composer, (Function0) onClick);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    // Renders the alcohol_paid_in_shopping_center string resource in the caption
                    // style of the current theme local.
                    TextKt.b(ComposeResources.stringResource(composer, www.metro.com.R.string.alcohol_paid_in_shopping_center), null, 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeLocals2.getCurrentLocal(composer).caption, composer, 0, 0,
                            65534);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Scope3 scope = (Scope3) arg1;
                ShoppingListRepository repository = (ShoppingListRepository) scope.resolve(ClassRefs.factory.forClass(ShoppingListRepository.class), null, null);
                return new DeleteListActor(repository);
            }
            case 13: {
                Scope3 scope = (Scope3) arg1;
                // Orders use the GraphQL client bound under "basket-api-graph-ql" together with
                // the unqualified OrdersMapper.
                NamedQualifier qualifier = new NamedQualifier("basket-api-graph-ql");
                ClassRefFactory refs = ClassRefs.factory;
                GraphQlClient client = (GraphQlClient) scope.resolve(refs.forClass(GraphQlClient.class), null, qualifier);
                OrdersMapper mapper = (OrdersMapper) scope.resolve(refs.forClass(OrdersMapper.class), null, null);
                return new OrdersRemoteDataSource(client, mapper);
            }
            case 14: {
                Scope3 scope = (Scope3) arg1;
                DispatcherProvider dispatchers = (DispatcherProvider) scope.resolve(ClassRefs.factory.forClass(DispatcherProvider.class), null, null);
                return new DeviceInfoProvider(dispatchers);
            }
            case 15: {
                Scope3 scope = (Scope3) arg1;
                PreferencesStorage storage = (PreferencesStorage) scope.resolve(ClassRefs.factory.forClass(PreferencesStorage.class), null, null);
                return new SettingsRepository(storage);
            }
            case 16: {
                Scope3 scope = (Scope3) arg1;
                Gson gson = (Gson) scope.resolve(ClassRefs.factory.forClass(Gson.class), null, null);
                return new JsonConverter(gson);
            }
            case 17: {
                Scope3 scope = (Scope3) arg1;
                // The Android Context comes from the scope's context helper rather than from a
                // class lookup.
                Context context = CommonExtensions.androidContext(scope);
                return new ResourceProvider(context);
            }
            case 18: {
                Scope3 scope = (Scope3) arg1;
                // Returns the result of mainDao() on the resolved MainDataBase instead of building
                // a new object.
                return ((MainDataBase) scope.resolve(ClassRefs.factory.forClass(MainDataBase.class), null, null)).mainDao();
            }
            case 19:
                return new AccountStateHolder();
            case 20:
                return new LocationStateHolder();
            case 21: {
                Composer composer = (Composer) arg1;
                // arg2 is ignored here; the flags passed on are always
                // CommonExtensions.updateChangedFlags(1).
                PlaceholderScreen.Content(composer, CommonExtensions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                Scope3 scope = (Scope3) arg1;
                ProductReviewsRemoteDataSource dataSource = (ProductReviewsRemoteDataSource) scope.resolve(ClassRefs.factory.forClass(ProductReviewsRemoteDataSource.class),
                        null, null);
                return new ProductReviewsRepository(dataSource);
            }
            case 23: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                ProductRepository repository = (ProductRepository) scope.resolve(refs.forClass(ProductRepository.class), null, null);
                PriceFormatter formatter = (PriceFormatter) scope.resolve(refs.forClass(PriceFormatter.class), null, null);
                ProductMapper mapper = (ProductMapper) scope.resolve(refs.forClass(ProductMapper.class), null, null);
                return new GeneralStoreProductInteractor(repository, formatter, mapper);
            }
            case 24:
                return new SearchSuggestionsReducer();
            case 25: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                ImageCacheDao dao = (ImageCacheDao) scope.resolve(refs.forClass(ImageCacheDao.class), null, null);
                ImageDownloader downloader = (ImageDownloader) scope.resolve(refs.forClass(ImageDownloader.class), null, null);
                // The image caching handler comes from the "WAITING_FETCH" named binding, while
                // the DAO, downloader and dispatchers use unqualified ones.
                NamedQualifier qualifier = new NamedQualifier("WAITING_FETCH");
                ImageCachingHandler cachingHandler = (ImageCachingHandler) scope.resolve(refs.forClass(ImageCachingHandler.class),
                        null, qualifier);
                DispatcherProvider dispatchers = (DispatcherProvider) scope.resolve(refs.forClass(DispatcherProvider.class), null, null);
                return new ImageCacheRepository(dao, downloader, cachingHandler, dispatchers);
            }
            case 26: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                HttpClientFactory clientFactory = (HttpClientFactory) scope.resolve(refs.forClass(HttpClientFactory.class), null, null);
                ClientTimeout timeout = (ClientTimeout) scope.resolve(refs.forClass(ClientTimeout.class), null, null);
                NetworkSettings settings = (NetworkSettings) scope.resolve(refs.forClass(NetworkSettings.class), null, null);
                // Three interceptors are all resolved as RequestInterceptor and told apart by a
                // ClassQualifier naming the headers, service-logger and HTTP-logging classes.
                // Their array order is the order of the list given to the client factory.
                Object[] interceptors = new RequestInterceptor[3];
                ClassRef headersRef = refs.forClass(HeadersInterceptor.class);
                ClassQualifier headersQualifier = new ClassQualifier(headersRef);
                interceptors[0] = scope.resolve(refs.forClass(RequestInterceptor.class), null, headersQualifier);
                ClassRef loggerRef = refs.forClass(ServiceLoggerInterceptor.class);
                ClassQualifier loggerQualifier = new ClassQualifier(loggerRef);
                interceptors[1] = scope.resolve(refs.forClass(RequestInterceptor.class), null, loggerQualifier);
                ClassRef httpLoggingRef = refs.forClass(HttpLoggingInterceptor.class);
                ClassQualifier httpLoggingQualifier = new ClassQualifier(httpLoggingRef);
                interceptors[2] = scope.resolve(refs.forClass(RequestInterceptor.class), null, httpLoggingQualifier);
                // The same ClientTimeout object is passed for both of the first two parameters of
                // create.
                return clientFactory.create(timeout, timeout, settings, ListUtils.listOf(interceptors));
            }
            case 27: {
                TimeUnit unit = TimeUnit.SECONDS;
                // A fixed 60-second timeout, built on each call without reading the scope.
                return new ClientTimeout(60L, unit);
            }
            case 28: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                RemoteConfigRemoteSource remoteSource = (RemoteConfigRemoteSource) scope.resolve(refs.forClass(RemoteConfigRemoteSource.class), null, null);
                RemoteConfigLocalSource localSource = (RemoteConfigLocalSource) scope.resolve(refs.forClass(RemoteConfigLocalSource.class), null, null);
                RemoteConfigStorage storage = (RemoteConfigStorage) scope.resolve(refs.forClass(RemoteConfigStorage.class), null, null);
                // The literal 60L goes to CachingRepository, and the same storage instance is
                // handed to both that caching repository and RemoteConfigRepository.
                CachingRepository cachingRepository = new CachingRepository<>(remoteSource,
                        60L, localSource, storage);
                return new RemoteConfigRepository(storage, cachingRepository);
            }
            // Every factoryId not listed above, including negative values, builds
            // ShopDetailsPresenter from the shops repository and user interactor.
            default: {
                Scope3 scope = (Scope3) arg1;
                ClassRefFactory refs = ClassRefs.factory;
                ShopsRepository shopsRepository = (ShopsRepository) scope.resolve(refs.forClass(ShopsRepository.class), null, null);
                UserInteractor userInteractor = (UserInteractor) scope.resolve(refs.forClass(UserInteractor.class),
                        null, null);
                return new ShopDetailsPresenter(shopsRepository, userInteractor);
            }
        }
    }
}
