/*
 * Builds one object per call for a dependency-injection container and chooses the recipe by an
 * index fixed when the instance is made. invoke casts its two arguments according to that index.
 * All cases except 8 and 20 treat them as a Scope3 and a ParameterValues, resolve collaborators
 * from the scope by Kotlin class, then construct or return the result. Case 8 instead draws a
 * close icon through a Compose Composer, and case 20 maps a stock item to its id. Any throwable
 * from a case, including failed casts and missing definitions, leaves through rethrow unchanged,
 * and the instance holds no state besides the index.
 */
package unnamed;

import android.content.res.Resources;
import android.net.ConnectivityManager;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerFeature;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.MapAddressPickerStoreFactory;
import app.metro.digital.leto.metro_android.alcoguru.AlcoguruRouterParams;
import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruRouterStoreFactory;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesViewModel;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesDependencies;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesDependencies2;
import app.metro.digital.leto.metro_android.core.database.MainDataBase;
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.email_confirmation.data.api.UserApi;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonActor;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubCommandHandler2;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubStateReducer;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoEffectUtils;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter.FeedbackEmailPresenter;
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductAgeLimitCommandHandler;
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductBasketCommandHandler;
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductShoppingListsCommandHandler;
import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.info_banners.data.remote.InfoBannersRemoteDataSource;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.CommandProcessor;
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingFeature;
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingReducer;
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerPresenter;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerConfig;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dependencies;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.Dispatcher;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.EffectHandler;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.StateInitializer;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.google.gson.Gson;
import com.metro.tea.core.store.StoreImpl;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.error.DefinitionParameterException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency definitions selected by index; most cases resolve their
 * collaborators from the given scope and build one instance.
 */
public final class DependencyFactory implements Function2 {
    /**
     * Selects the switch branch in invoke: values 0 through 28 pick a dedicated case, and any
     * other value, negative ones included, falls to the default, which builds a DefaultDependency.
     */
    public final int index;

    /**
     * Accepts any int without a range check, so an out-of-range index is not caught here and only
     * shows up later as a DefaultDependency returned from invoke.
     */
    public DependencyFactory(int index) {
        this.index = index;
    }

    /**
     * The meaning of p1 and p2 depends on index, and arguments of the wrong type for the chosen
     * case fail with a ClassCastException at the first cast. Scope lookups run in the order
     * written, so the first collaborator without a definition aborts the case before later ones
     * are resolved or anything is built.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The try wraps every case, so checked and unchecked throwables alike are routed through
        // rethrow.
        try {
            switch (index) {
                case 0: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    // Calling getClass on the scope and on params acts as a null check: a null
                    // argument throws NullPointerException here, before any lookup, and every
                    // scope-based case opens with the same pair of calls.
                    scope.getClass();
                    params.getClass();
                    // Both lookups pass null as the second and third arguments, the plain form of
                    // scope.get used in most cases; the pair gets a store factory and a feature
                    // resolved from the scope.
                    return new MapPickerTeaPair((MapAddressPickerStoreFactory) scope.get(ReflectionProvider.factory.getOrCreateKotlinClass(MapAddressPickerStoreFactory.class), null, null), (MapAddressPickerFeature) scope.get(ReflectionProvider.factory.getOrCreateKotlinClass(MapAddressPickerFeature.class), null, null));
                }
                case 1: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // findNext searches this call's parameter values for one of the requested
                    // type, so the value comes from whoever requests the definition and not from
                    // the scope.
                    Object routerParams = params.findNext(refFactory.getOrCreateKotlinClass(AlcoguruRouterParams.class));
                    // A missing parameter is reported instead of being passed on as null: without
                    // an AlcoguruRouterParams value, the exception message is built from the
                    // prefix "No value found for type '", the class and a closing quote.
                    if (routerParams == null) {
                        String className = MultiTypeHelper.appendClassName(refFactory, AlcoguruRouterParams.class, new StringBuilder("No value found for type '"), '\'');
                        throw new DefinitionParameterException(className);
                    }
                    AlcoguruRouterParams alcoguruParams = (AlcoguruRouterParams) routerParams;
                    AlcoguruRouterStoreFactory storeFactory = (AlcoguruRouterStoreFactory) scope.get(refFactory.getOrCreateKotlinClass(AlcoguruRouterStoreFactory.class), null, null);
                    // The parameter value is wrapped in a LambdaDispatcher3, with 0 as its first
                    // argument, and handed to createStore together with the resolved store
                    // factory, so each store is tied to this call's parameters.
                    StoreImpl store = AlcoguruRouterStoreFactory.createStore(storeFactory, new LambdaDispatcher3(0, alcoguruParams));
                    // The mapper and the target item are created fresh on each call rather than
                    // resolved from the scope.
                    return new AlcoGuruViewModel(store, new ItemToItemMapper(), new TargetItem());
                }
                case 2: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // Nine collaborators are resolved one after another, and every one of them
                    // needs a definition in the scope.
                    GiftTextRepository giftTextRepository = (GiftTextRepository) scope.get(refFactory.getOrCreateKotlinClass(GiftTextRepository.class), null, null);
                    EmailConfirmationInteractor emailConfirmationInteractor = (EmailConfirmationInteractor) scope.get(refFactory.getOrCreateKotlinClass(EmailConfirmationInteractor.class), null, null);
                    UserInteractor userInteractor = (UserInteractor) scope.get(refFactory.getOrCreateKotlinClass(UserInteractor.class), null, null);
                    AuthRequestInterface authRequestInterface = (AuthRequestInterface) scope.get(refFactory.getOrCreateKotlinClass(AuthRequestInterface.class), null, null);
                    CorezoidApiClient corezoidApiClient = (CorezoidApiClient) scope.get(refFactory.getOrCreateKotlinClass(CorezoidApiClient.class), null, null);
                    ProductsCountInteractor productsCountInteractor = (ProductsCountInteractor) scope.get(refFactory.getOrCreateKotlinClass(ProductsCountInteractor.class), null, null);
                    GravityInteractor gravityInteractor = (GravityInteractor) scope.get(refFactory.getOrCreateKotlinClass(GravityInteractor.class), null, null);
                    UserRepository userRepository = (UserRepository) scope.get(refFactory.getOrCreateKotlinClass(UserRepository.class), null, null);
                    CardHolderTracker cardHolderTracker = (CardHolderTracker) scope.get(refFactory.getOrCreateKotlinClass(CardHolderTracker.class), null, null);
                    // The constructor order differs from the lookup order. userRepository,
                    // resolved eighth, goes fourth, right after userInteractor, which pushes
                    // authRequestInterface to fifth; keep both lists in step when adding a
                    // dependency.
                    return new IndividualEmailPresenter(giftTextRepository, emailConfirmationInteractor, userInteractor, userRepository, authRequestInterface, corezoidApiClient, productsCountInteractor, gravityInteractor, cardHolderTracker);
                }
                case 3: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // "connectivity" is the platform's name for the connectivity system service,
                    // looked up on the context obtained from the scope.
                    Object systemService = ContextProvider.getContext(scope).getSystemService("connectivity");
                    // getSystemService can return null, and this getClass call turns that into a
                    // NullPointerException instead of letting the definition return null.
                    systemService.getClass();
                    return (ConnectivityManager) systemService;
                }
                case 4: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // CardHolderTracker is resolved before UserProfileUseCase, matching the
                    // constructor's parameter order.
                    return new StateTransitionHandler((CardHolderTracker) scope.get(refFactory.getOrCreateKotlinClass(CardHolderTracker.class), null, null), (UserProfileUseCase) scope.get(refFactory.getOrCreateKotlinClass(UserProfileUseCase.class), null, null));
                }
                case 5: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // The only collaborator is the OrderApi resolved from the scope.
                    return new ReasonActor((OrderApi) scope.get(ReflectionProvider.factory.getOrCreateKotlinClass(OrderApi.class), null, null));
                }
                case 6: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // Uses the same parameter lookup as case 1, here for SubCategoriesParams, so a
                    // missing value also ends in DefinitionParameterException.
                    Object params2 = params.findNext(refFactory.getOrCreateKotlinClass(SubCategoriesParams.class));
                    if (params2 == null) {
                        String className = MultiTypeHelper.appendClassName(refFactory, SubCategoriesParams.class, new StringBuilder("No value found for type '"), '\'');
                        throw new DefinitionParameterException(className);
                    }
                    SubCategoriesParams params3 = (SubCategoriesParams) params2;
                    // The three parameter fields subCategoryType, firstLevelCategory and
                    // subCategory go first, followed by three collaborators resolved from the
                    // scope.
                    return new SubCategoriesViewModel(params3.subCategoryType, params3.firstLevelCategory, params3.subCategory, (SubCategoriesDependencies) scope.get(refFactory.getOrCreateKotlinClass(SubCategoriesDependencies.class), null, null), (CategoryScreenDependencies) scope.get(refFactory.getOrCreateKotlinClass(CategoryScreenDependencies.class), null, null), (SubCategoriesDependencies2) scope.get(refFactory.getOrCreateKotlinClass(SubCategoriesDependencies2.class), null, null));
                }
                case 7: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    AmountFormat.AmountFormatFactory amountFormatFactory = (AmountFormat.AmountFormatFactory) scope.get(ReflectionProvider.factory.getOrCreateKotlinClass(AmountFormat.AmountFormatFactory.class), null, null);
                    // Resources come from the context tied to the scope, not from a scope
                    // definition.
                    Resources resources = ContextProvider.getContext(scope).getResources();
                    // requireNonNull throws NullPointerException if the context returns no
                    // Resources, so a null never reaches the resolver.
                    return new OrderKeyResolver(Objects.requireNonNull(resources), amountFormatFactory);
                }
                case 8: {
                    // Here the arguments are a Compose Composer and an Integer rather than a scope
                    // and parameters, and unboxing a null p2 throws NullPointerException.
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The first argument is the low bit of intValue, and the second is false only
                    // when the low two bits equal 2. For example, intValue 2 gives (0, false), 3
                    // gives (1, true) and 0 gives (0, true).
                    if (composer.n(intValue & 1, (intValue & 3) != 2)) {
                        // Obtains a painter for the ic_close drawable, with 6 as the second
                        // argument.
                        IconPainter painterResource = PainterResolver.painterResource(www.metro.com.R.drawable.ic_close, 6, composer);
                        long primaryColor = AppColors.colors(composer).primary;
                        ComposeLocals.currentLocal(composer).getClass();
                        // The modifier starts from Modifier.Companion and passes through SizeKt.i
                        // with 24 and PaddingKt.f with 6. It then reaches IconKt.a together with
                        // the painter, the primary color and the ints 48 and 0.
                        Modifier sizedModifier = SizeKt.i(Modifier.Companion, 24.0F);
                        ComposeLocals.currentLocal(composer).getClass();
                        IconKt.a(painterResource, PaddingKt.f(sizedModifier, 6.0F), primaryColor, composer, 48, 0);
                    } else {
                        // Runs when composer.n returns false; either way the case returns Unit.
                        composer.D();
                    }
                    // Unit is the result here because Function2 must return an object even for
                    // this drawing case.
                    return Unit.INSTANCE;
                }
                case 9: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // The three collaborators are resolved in the same order as the Dependencies
                    // constructor takes them.
                    return new Dependencies((StateInitializer) scope.get(refFactory.getOrCreateKotlinClass(StateInitializer.class), null, null), (EffectHandler) scope.get(refFactory.getOrCreateKotlinClass(EffectHandler.class), null, null), (Dispatcher) scope.get(refFactory.getOrCreateKotlinClass(Dispatcher.class), null, null));
                }
                case 10: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // The scope itself is passed to the factory, so nothing is looked up from it
                    // at this point.
                    return new EditDeliveryTimePresenterFactory(scope);
                }
                case 11: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    ((NetworkConfig2) scope.get(ReflectionProvider.factory.getOrCreateKotlinClass(NetworkConfig2.class), null, null)).getClass();
                    // A new Gson is built on each call, with optionEnabled set to true before
                    // create.
                    JsonConfigBuilder jsonConfigBuilder = new JsonConfigBuilder();
                    jsonConfigBuilder.optionEnabled = true;
                    Gson gson = jsonConfigBuilder.create();
                    // The HTTP client comes from JsonErrors.getService rather than from the scope.
                    // Responses are parsed with the Gson built above, and calls are adapted to
                    // RxJava 2 types. Each invocation builds a new Retrofit and a new UserApi
                    // implementation.
                    Object userApi = new Retrofit.Builder().baseUrl("https://app.shop.example/api/v3/").client((OkHttpClient) JsonErrors.getService(OkHttpClient.class)).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(UserApi.class);
                    // Null-checks the created service before the cast.
                    userApi.getClass();
                    return (UserApi) userApi;
                }
                case 12: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // Like case 10, this hands over the scope unchanged instead of resolving
                    // anything.
                    return new ScopedFactory(scope);
                }
                case 13: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // The only collaborator is a SourceHolder2 from the scope.
                    return new FeedbackEmailPresenter((SourceHolder2) scope.get(ReflectionProvider.factory.getOrCreateKotlinClass(SourceHolder2.class), null, null));
                }
                case 14: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // The repository gets its remote data source and a SingleFlatMapBuilder from
                    // the scope, in constructor order.
                    return new InfoBannersRepository((InfoBannersRemoteDataSource) scope.get(refFactory.getOrCreateKotlinClass(InfoBannersRemoteDataSource.class), null, null), (SingleFlatMapBuilder) scope.get(refFactory.getOrCreateKotlinClass(SingleFlatMapBuilder.class), null, null));
                }
                case 15: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // Resolves the database and returns its getDao result rather than the database
                    // itself.
                    return ((MainDataBase) scope.get(ReflectionProvider.factory.getOrCreateKotlinClass(MainDataBase.class), null, null)).getDao();
                }
                case 16: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // The definition is looked up under ErrorHandler and the result is used as a
                    // ThrowableLogger. The object registered for ErrorHandler must therefore also
                    // be a ThrowableLogger, or the cast throws ClassCastException.
                    return new ErrorReportingInteractor((ThrowableLogger) scope.get(refFactory.getOrCreateKotlinClass(ErrorHandler.class), null, null));
                }
                case 17: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // The reducer is resolved before the command handler, in constructor order.
                    return new HubFeature((HubStateReducer) scope.get(refFactory.getOrCreateKotlinClass(HubStateReducer.class), null, null), (HubCommandHandler2) scope.get(refFactory.getOrCreateKotlinClass(HubCommandHandler2.class), null, null));
                }
                case 18: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // Needs UserRepository and MetropolisInteractor, both from the scope.
                    return new CommandProcessor((UserRepository) scope.get(refFactory.getOrCreateKotlinClass(UserRepository.class), null, null), (MetropolisInteractor) scope.get(refFactory.getOrCreateKotlinClass(MetropolisInteractor.class), null, null));
                }
                case 19: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // Needs the preference store and a Flags3 instance, both from the scope.
                    return new PrePermissionInteractorImpl((PreferenceStore) scope.get(refFactory.getOrCreateKotlinClass(PreferenceStore.class), null, null), (Flags3) scope.get(refFactory.getOrCreateKotlinClass(Flags3.class), null, null));
                }
                case 20: {
                    ((Integer) p1).intValue();
                    // p1 must be an Integer and p2 a ProductStockItem. The integer is unboxed, so
                    // a null p1 throws NullPointerException, but only the item decides the result.
                    ProductStockItem stockItem = (ProductStockItem) p2;
                    // A null item throws NullPointerException here, before the field read.
                    stockItem.getClass();
                    // The item's id is the result whatever the integer is, so two stock items with
                    // equal ids give equal results.
                    return stockItem.id;
                }
                case 21: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // The listing reducer and feature are resolved and passed in constructor
                    // order.
                    return new ProductsScreenDependencies((ProductsListingReducer) scope.get(refFactory.getOrCreateKotlinClass(ProductsListingReducer.class), null, null), (ProductsListingFeature) scope.get(refFactory.getOrCreateKotlinClass(ProductsListingFeature.class), null, null));
                }
                case 22: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // Three product command handlers, for basket, shopping lists and age limit,
                    // are resolved in constructor order.
                    return new ProductCache((ProductBasketCommandHandler) scope.get(refFactory.getOrCreateKotlinClass(ProductBasketCommandHandler.class), null, null), (ProductShoppingListsCommandHandler) scope.get(refFactory.getOrCreateKotlinClass(ProductShoppingListsCommandHandler.class), null, null), (ProductAgeLimitCommandHandler) scope.get(refFactory.getOrCreateKotlinClass(ProductAgeLimitCommandHandler.class), null, null));
                }
                case 23: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // Nothing is constructed here: this returns whatever object
                    // NoOpInstances.instance holds at call time, so repeated calls yield the same
                    // object as long as that field is unchanged.
                    return NoOpInstances.instance;
                }
                case 24: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    OkHttpClientFactory okHttpClientFactory = (OkHttpClientFactory) scope.get(refFactory.getOrCreateKotlinClass(OkHttpClientFactory.class), null, null);
                    ClientTimeout clientTimeout = (ClientTimeout) scope.get(refFactory.getOrCreateKotlinClass(ClientTimeout.class), null, null);
                    // The array has exactly two slots, filled in a fixed order, so the list keeps
                    // the service logger entry at index 0 and the HTTP logging entry at index 1.
                    Object[] interceptors = new Interceptor3[2];
                    ReflectKClass serviceLoggerClass = refFactory.getOrCreateKotlinClass(ServiceLoggerInterceptor.class);
                    // Both lookups ask for Interceptor3 and differ only in the ValueHolder3 passed
                    // as the third argument. It wraps ServiceLoggerInterceptor here and
                    // HttpLoggingInterceptor below.
                    ValueHolder3 serviceLoggerHolder = new ValueHolder3(serviceLoggerClass);
                    interceptors[0] = scope.get(refFactory.getOrCreateKotlinClass(Interceptor3.class), null, serviceLoggerHolder);

                    ReflectKClass httpLoggingClass = refFactory.getOrCreateKotlinClass(HttpLoggingInterceptor.class);
                    ValueHolder3 httpLoggingHolder = new ValueHolder3(httpLoggingClass);
                    interceptors[1] = scope.get(refFactory.getOrCreateKotlinClass(Interceptor3.class), null, httpLoggingHolder);

                    // The same ClientTimeout is passed for both timeout arguments, so the two
                    // always match. If the scope's ClientTimeout comes from case 25, both are 5
                    // seconds.
                    return okHttpClientFactory.createClient(clientTimeout, clientTimeout, ListFactory.toList(interceptors));
                }
                case 25: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // A fixed 5-second timeout, built fresh on each call.
                    return new ClientTimeout(5L, TimeUnit.SECONDS);
                }
                case 26: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // Wraps the interceptor resolved under ClientIdHeaderInterceptor, with true as
                    // the first argument; the result is used as a plain OkHttp Interceptor.
                    return new Interceptor3(true, (Interceptor) scope.get(ReflectionProvider.factory.getOrCreateKotlinClass(ClientIdHeaderInterceptor.class), null, null));
                }
                case 27: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // Built without any scope lookups.
                    return new ProfileInfoEffectUtils();
                }
                case 28: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    KClassFactory refFactory = ReflectionProvider.factory;
                    // Three shipping method picker collaborators are resolved and passed to the
                    // Holder in the same order.
                    MethodPickerParams methodPickerParams = (MethodPickerParams) scope.get(refFactory.getOrCreateKotlinClass(MethodPickerParams.class), null, null);
                    ShippingMethodPickerConfig shippingMethodPickerConfig = (ShippingMethodPickerConfig) scope.get(refFactory.getOrCreateKotlinClass(ShippingMethodPickerConfig.class), null, null);
                    ShippingMethodRepository shippingMethodRepository = (ShippingMethodRepository) scope.get(refFactory.getOrCreateKotlinClass(ShippingMethodRepository.class), null, null);

                    return new NewShippingMethodPickerPresenter.Holder(methodPickerParams, shippingMethodPickerConfig, shippingMethodRepository);
                }
                default: {
                    Scope3 scope = (Scope3) p1;
                    ParameterValues params = (ParameterValues) p2;
                    scope.getClass();
                    params.getClass();
                    // Reached for any index outside 0 to 28. It still casts and null-checks both
                    // arguments, so a call with wrong argument types fails even though no lookup
                    // follows.
                    return new DefaultDependency();
                }
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw in front only tells the compiler this path ends.
            // The original throwable reaches the caller unwrapped, so a
            // DefinitionParameterException from case 1 keeps its type and message.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast does no check at run time, so a checked exception leaves
        // invoke even though invoke declares none.
        throw (T) thrown;
    }
}
