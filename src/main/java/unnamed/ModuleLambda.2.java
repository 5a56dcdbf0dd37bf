/*
 * Implements one Kotlin Function1 whose invoke switches on the classId fixed at construction, so
 * each instance acts as one of many unrelated single-argument functions. Eight branches (0, 4, 8,
 * 11, 14, 15, 20 and 25) take a module object and register dependency definitions into it. Each of
 * those definitions uses root scope rl9.c and an empty list of secondary types, and is added
 * either through module.a or through FactoryDefinitions.declareFactory or
 * SingleDefinitions.declareSingle. The other branches cast the argument to one expected type and
 * then map it to a plain value, an Rx Observable, an error wrapper or Unit, or they configure a
 * RecyclerView. An instance holds no field but classId, so no call order between invocations is
 * needed.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import com.metro.tea.core.state_transition.StateTransition;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.b2b.data.api.RefreshApi;
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayUseCase;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter;
import app.metro.digital.leto.metro_android.category_menu.data.api.CategoryMenuApi;
import app.metro.digital.leto.metro_android.checkout_flow.data.api.PersonalDataApi;
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory;
import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.data.api.OpvApi;
import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi;
import app.metro.digital.leto.metro_android.integrations.rubbles.data.api.RubblesApi;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterHolder;
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterUseCase;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Address;
import app.metro.digital.leto.metro_android.pre_permission.PrePermissionViewModel;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.AddToShoppingListPresenter;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListConnectable;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListDependencies;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListEventReducer;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListItemsReducer;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ListItemsBinding;
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.ListNotFoundPresenter;
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.NotFoundFeature;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage;
import app.metro.digital.leto.metro_android.umbrella.api.UmbrellaApi;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.ClassDiscriminatorMode;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.definition.Kind;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Groups DI module declarations and small mapping functions; the behaviour is chosen by {@link #classId}.
 */
public final class ModuleLambda implements Function1 {
    /**
     * Picks the branch of invoke and is set once at construction. Values 0 to 28 each have their
     * own case, and every other value, negative ones included, falls to the default branch.
     */
    public final int classId;

    /**
     * Any int is accepted without a check; the value is only interpreted later by the switch in
     * invoke.
     */
    public ModuleLambda(int classId) {
        this.classId = classId;
    }

    /**
     * Fixes classId to 6, so this instance maps any Boolean argument to NoneOption.NONE. Only the
     * parameter's type matters here, since it is how this constructor is chosen over the int one.
     */
    public ModuleLambda(CategoriesPresenter presenter) {
        classId = 6;
    }

    /**
     * Each branch first casts arg to its expected type, so an argument of another type throws
     * ClassCastException. A null argument passes the cast and fails only where a branch
     * dereferences or unboxes it. Branches with nothing to compute return Unit.INSTANCE to meet
     * Function1's Object return type.
     */
    @Override
    public final Object invoke(Object arg) {
        int classId = this.classId;
        // Shared output slot for the branches that can return null (1 and 24); it stays null
        // unless one of them assigns it.
        Object result = null;
        // Each case ends in a return, so no case falls through into the next one.
        switch (classId) {
            case 0:
                {
                    // Registers the add-to-shopping-list components. Every definition pairs the
                    // bound class with a factory object and Kind.Factory, Koin's kind for a
                    // definition that is built anew on each request, and is wrapped in cf3 before
                    // it goes to module.a.
                    bo6 module = (bo6) arg;
                    DependencyFactory4 itemsBindingFactory = new DependencyFactory4((byte) 0, 0);
                    qna rootScope = rl9.c;
                    // Kind and secondaryTypes are shared by every definition in this branch. An
                    // empty secondary-type list means each definition is bound only under its own
                    // class, not under any extra supertypes.
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection;
                    // The reflection object is captured from o49.a in this first definition and
                    // reused for every later class lookup in the branch; the other module branches
                    // repeat the same pattern.
                    sk0 itemsBindingDefinition = new sk0<>(rootScope,
                            (reflection = o49.a).b(ListItemsBinding.class),
                            null, itemsBindingFactory, kind, secondaryTypes);
                    module.a(new cf3<>(itemsBindingDefinition));
                    DependencyFactory3 presenterFactoryFactory = new DependencyFactory3(0);
                    sk0 presenterFactoryDefinition = new sk0<>(rootScope,
                            reflection.b(AddToShoppingListPresenter.AddToShoppingListPresenterFactory.class), null,
                            presenterFactoryFactory, kind, secondaryTypes);
                    module.a(new cf3<>(presenterFactoryDefinition));
                    ComponentFactory dependenciesFactory = new ComponentFactory(0);
                    sk0 dependenciesDefinition = new sk0<>(rootScope,
                            reflection.b(AddToShoppingListDependencies.class),
                            null, dependenciesFactory, kind, secondaryTypes);
                    module.a(new cf3<>(dependenciesDefinition));
                    InstanceProvider uiMapperFactory = new InstanceProvider(0);
                    sk0 uiMapperDefinition = new sk0<>(rootScope, reflection.b(AddToShoppingListUiMapper.class), null,
                            uiMapperFactory, kind, secondaryTypes);
                    module.a(new cf3<>(uiMapperDefinition));
                    DefinitionFactory eventReducerFactory = new DefinitionFactory(1);
                    sk0 eventReducerDefinition = new sk0<>(rootScope,
                            reflection.b(AddToShoppingListEventReducer.class),
                            null, eventReducerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(eventReducerDefinition));
                    InstanceBuilder itemsReducerFactory = new InstanceBuilder(0);
                    sk0 itemsReducerDefinition = new sk0<>(rootScope,
                            reflection.b(AddToShoppingListItemsReducer.class),
                            null, itemsReducerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(itemsReducerDefinition));
                    DependencyFactory6 connectableFactory = new DependencyFactory6((byte) 0, 1);
                    // The last definition goes through FactoryDefinitions.declareFactory together
                    // with the module, instead of the module.a and cf3 pair used for the earlier
                    // ones.
                    FactoryDefinitions.declareFactory(new sk0<>(rootScope,
                            reflection.b(AddToShoppingListConnectable.class),
                            null, connectableFactory, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Optional option = (Optional) arg;
                    // Example: a PresentValue whose AddressHolder yields an address is mapped by
                    // AddressMapping.fromAddress and then passed to OptionalValues.toOptional. If
                    // getAddress returns null, result stays null and toOptional receives null.
                    if (option instanceof PresentValue) {
                        // The cast assumes that a present value always holds an AddressHolder; any
                        // other payload throws ClassCastException.
                        Address address = ((AddressHolder) ((PresentValue) option).value).getAddress();
                        if (address != null) {
                            result = AddressMapping.fromAddress(address);
                        }
                        // toOptional runs on both outcomes of the null check, so this path always
                        // returns whatever toOptional produces.
                        result = OptionalValues.toOptional(result);
                    } else if (option instanceof NoneOption) {
                        // An empty input stays empty: NoneOption.NONE is returned directly,
                        // without calling the mapper or toOptional.
                        result = NoneOption.NONE;
                    } else {
                        // Only PresentValue and NoneOption are handled. Any other Optional
                        // subtype reaches this call, and if the call returns, null is returned.
                        SealedChecks.unreachable();
                    }
                    return result;
                }
            case 2:
                {
                    // Casts the connection and returns Unit. The cast makes any argument that is
                    // not an HttpsURLConnection throw ClassCastException, and nothing else is done
                    // with the connection.
                    HttpsURLConnection connection = (HttpsURLConnection) arg;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Accepts only a Unit, through the cast, and returns Unit.INSTANCE whatever
                    // was passed.
                    Unit unit = (Unit) arg;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Registers consent, session and Black Friday use-case definitions, all of
                    // Kind.Factory in the root scope. The last one goes through declareFactory.
                    bo6 module = (bo6) arg;
                    DependencyFactory4 consentRepositoryFactory = new DependencyFactory4((byte) 0, 4);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection;
                    sk0 consentRepositoryDefinition = new sk0<>(rootScope,
                            (reflection = o49.a).b(ConsentRepository.class), null,
                            consentRepositoryFactory, kind, secondaryTypes);
                    module.a(new cf3<>(consentRepositoryDefinition));
                    DependencyFactory3 sessionRepositoryFactory = new DependencyFactory3(7);
                    sk0 sessionRepositoryDefinition = new sk0<>(rootScope, reflection.b(SessionRepository2.class), null,
                            sessionRepositoryFactory, kind, secondaryTypes);
                    module.a(new cf3<>(sessionRepositoryDefinition));
                    ComponentFactory blackFridayFactory = new ComponentFactory(3);
                    FactoryDefinitions.declareFactory(new sk0<>(rootScope, reflection.b(BlackFridayUseCase.class), null,
                            blackFridayFactory, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Returns the key's value field unchanged; a null key throws
                    // NullPointerException.
                    CaseInsensitiveKey key = (CaseInsensitiveKey) arg;
                    return key.value;
                }
            case 6:
                {
                    // The Boolean does not affect the result: true, false and null all give
                    // NoneOption.NONE, because the flag is never unboxed.
                    Boolean flag = (Boolean) arg;
                    return NoneOption.NONE;
                }
            case 7:
                {
                    // Returns the card item's value field; a null item throws
                    // NullPointerException.
                    CheckoutEditCardsUiState.CardItem item = (CheckoutEditCardsUiState.CardItem) arg;
                    return item.value;
                }
            case 8:
                {
                    // Registers deeplink-related definitions. All of them are Kind.Factory except
                    // DeeplinkIntentHandler.
                    bo6 module = (bo6) arg;
                    DependencyFactory4 filterUseCaseFactory = new DependencyFactory4((byte) 0, 11);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection;
                    sk0 filterUseCaseDefinition = new sk0<>(rootScope,
                            (reflection = o49.a).b(CategoryFilterUseCase.class), null,
                            filterUseCaseFactory, kind, secondaryTypes);
                    module.a(new cf3<>(filterUseCaseDefinition));
                    DependencyFactory3 filterHolderFactory = new DependencyFactory3(14);
                    sk0 filterHolderDefinition = new sk0<>(rootScope, reflection.b(CategoryFilterHolder.class),
                            null, filterHolderFactory, kind, secondaryTypes);
                    module.a(new cf3<>(filterHolderDefinition));
                    ComponentFactory hruDependencyFactory = new ComponentFactory(10);
                    sk0 hruDependencyDefinition = new sk0<>(rootScope, reflection.b(HruDependency.class), null,
                            hruDependencyFactory, kind, secondaryTypes);
                    module.a(new cf3<>(hruDependencyDefinition));
                    InstanceProvider intentHandlerFactory = new InstanceProvider(7);
                    // DeeplinkIntentHandler is the only Singleton here, so it is wrapped in jaa
                    // rather than cf3. Across every module branch, Singleton definitions passed to
                    // module.a go in jaa and Factory ones in cf3.
                    Kind singleton = Kind.Singleton;
                    sk0 intentHandlerDefinition = new sk0<>(rootScope, reflection.b(DeeplinkIntentHandler.class),
                            null, intentHandlerFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(intentHandlerDefinition));
                    DefinitionFactory routerFactory = new DefinitionFactory(11);
                    FactoryDefinitions.declareFactory(new sk0<>(rootScope, reflection.b(DeeplinkRouter.class), null,
                            routerFactory, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Wraps the throwable in a new Determinate.ErrorEvent exactly as it is, with
                    // no unwrapping of its cause.
                    Throwable error = (Throwable) arg;
                    return new Determinate.ErrorEvent(error);
                }
            case 10:
                {
                    // Returns the negated flag, so true gives false and false gives true.
                    // Auto-unboxing makes a null argument throw NullPointerException.
                    Boolean value = (Boolean) arg;
                    return !value;
                }
            case 11:
                {
                    // Registers AnalyticsDependency and AnalyticsFeature, both of Kind.Factory;
                    // the second goes through declareFactory.
                    bo6 module = (bo6) arg;
                    DependencyFactory4 analyticsDependencyFactory = new DependencyFactory4((byte) 0, 14);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection;
                    sk0 analyticsDependencyDefinition = new sk0<>(rootScope,
                            (reflection = o49.a).b(AnalyticsDependency.class), null,
                            analyticsDependencyFactory, kind, secondaryTypes);
                    module.a(new cf3<>(analyticsDependencyDefinition));
                    DependencyFactory3 analyticsFeatureFactory = new DependencyFactory3(16);
                    FactoryDefinitions.declareFactory(new sk0<>(rootScope, reflection.b(AnalyticsFeature.class), null,
                            analyticsFeatureFactory, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Returns the pair's first element as a Boolean and ignores the second. A
                    // first element of another type throws ClassCastException, and a null first
                    // element is returned as null.
                    Pair pair = (Pair) arg;
                    return (Boolean) pair.getFirst();
                }
            case 13:
                {
                    // Changes the builder in place: field a becomes true and field c becomes
                    // ClassDiscriminatorMode.NONE, the kotlinx.serialization mode in which no
                    // class discriminator property is written for polymorphic values.
                    nb5 builder = (nb5) arg;
                    builder.a = true;
                    ClassDiscriminatorMode mode = ClassDiscriminatorMode.NONE;
                    builder.c = mode;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Registers ContinuationResumer and CardDataSource as factories, and
                    // InstamartApi as a singleton.
                    bo6 module = (bo6) arg;
                    DependencyFactory4 resumerFactory = new DependencyFactory4((byte) 0, 16);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection;
                    sk0 resumerDefinition = new sk0<>(rootScope, (reflection = o49.a).b(ContinuationResumer.class), null,
                            resumerFactory, kind, secondaryTypes);
                    module.a(new cf3<>(resumerDefinition));
                    DependencyFactory3 cardDataSourceFactory = new DependencyFactory3(17);
                    sk0 cardDataSourceDefinition = new sk0<>(rootScope, reflection.b(CardDataSource.class), null,
                            cardDataSourceFactory, kind, secondaryTypes);
                    module.a(new cf3<>(cardDataSourceDefinition));
                    ComponentFactory instamartApiFactory = new ComponentFactory(11);
                    // InstamartApi uses Kind.Singleton, so it goes through
                    // SingleDefinitions.declareSingle rather than declareFactory.
                    Kind singleton = Kind.Singleton;
                    SingleDefinitions.declareSingle(new sk0<>(rootScope, reflection.b(InstamartApi.class), null,
                            instamartApiFactory, singleton, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Registers the shopping-list not-found components, all of Kind.Factory; the
                    // presenter factory comes last, through declareFactory.
                    bo6 module = (bo6) arg;
                    DependencyFactory4 notFoundDependencyFactory = new DependencyFactory4((byte) 0, 18);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection;
                    sk0 notFoundDependencyDefinition = new sk0<>(rootScope,
                            (reflection = o49.a).b(NotFoundDependency.class), null,
                            notFoundDependencyFactory, kind, secondaryTypes);
                    module.a(new cf3<>(notFoundDependencyDefinition));
                    DependencyFactory3 notFoundFeatureFactory = new DependencyFactory3(19);
                    sk0 notFoundFeatureDefinition = new sk0<>(rootScope,
                            reflection.b(NotFoundFeature.class),
                            null, notFoundFeatureFactory, kind, secondaryTypes);
                    module.a(new cf3<>(notFoundFeatureDefinition));
                    ComponentFactory itemHolderFactory = new ComponentFactory(14);
                    sk0 itemHolderDefinition = new sk0<>(rootScope, reflection.b(ShoppingListItemHolder.class), null,
                            itemHolderFactory, kind, secondaryTypes);
                    module.a(new cf3<>(itemHolderDefinition));
                    InstanceProvider presenterFactoryFactory = new InstanceProvider(10);
                    FactoryDefinitions.declareFactory(new sk0<>(rootScope,
                            reflection.b(ListNotFoundPresenter.ListNotFoundPresenterFactory.class), null,
                            presenterFactoryFactory, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Wraps the route in a DeepLinkActionReached message and returns an Observable
                    // that emits that one item and then completes.
                    AppRoute route = (AppRoute) arg;
                    return Observable.just(new DeepLinkActionReached(route));
                }
            case 17:
                {
                    // Only the cast happens here: a ProductModel or null passes, and Unit is
                    // returned without reading the product.
                    ProductModel product = (ProductModel) arg;
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Reads isActive and returns whatever BooleanExtensions.orFalse gives for it;
                    // a null entity throws NullPointerException before that call.
                    MobileServiceEntity entity = (MobileServiceEntity) arg;
                    return BooleanExtensions.orFalse(entity.isActive);
                }
            case 19:
                {
                    // Same one-item Observable shape as branch 16, here carrying an
                    // AddressInfoUpdatesReached built from the given state.
                    AddressState state = (AddressState) arg;
                    return Observable.just(new AddressInfoUpdatesReached(state));
                }
            case 20:
                {
                    // Registers the pre-permission view model and six more definitions, all of
                    // Kind.Factory. The factory objects of those six are built with no constructor
                    // arguments.
                    bo6 module = (bo6) arg;
                    DependencyFactory4 viewModelFactory = new DependencyFactory4((byte) 0, 24);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection;
                    sk0 viewModelDefinition = new sk0<>(rootScope, (reflection = o49.a).b(PrePermissionViewModel.class),
                            null, viewModelFactory, kind, secondaryTypes);
                    module.a(new cf3<>(viewModelDefinition));
                    ProductDetailsFactory resourcePairFactory = new ProductDetailsFactory();
                    sk0 resourcePairDefinition = new sk0<>(rootScope, reflection.b(ResourcePair.class), null,
                            resourcePairFactory, kind, secondaryTypes);
                    module.a(new cf3<>(resourcePairDefinition));
                    CartStoreFactory cartStoreFactory = new CartStoreFactory();
                    sk0 cartStoreDefinition = new sk0<>(rootScope, reflection.b(CartStore.class), null,
                            cartStoreFactory, kind, secondaryTypes);
                    module.a(new cf3<>(cartStoreDefinition));
                    WishlistFactory wishlistFactory = new WishlistFactory();
                    sk0 wishlistDefinition = new sk0<>(rootScope, reflection.b(Wishlist.class), null,
                            wishlistFactory, kind, secondaryTypes);
                    module.a(new cf3<>(wishlistDefinition));
                    CheckoutFactory checkoutFactory = new CheckoutFactory();
                    sk0 checkoutDefinition = new sk0<>(rootScope, reflection.b(Checkout.class), null,
                            checkoutFactory, kind, secondaryTypes);
                    module.a(new cf3<>(checkoutDefinition));
                    SearchFactory2 notificationTypeMapperFactory = new SearchFactory2();
                    sk0 notificationTypeMapperDefinition = new sk0<>(rootScope, reflection.b(NotificationTypeMapper.class),
                            null, notificationTypeMapperFactory, kind, secondaryTypes);
                    module.a(new cf3<>(notificationTypeMapperDefinition));
                    ProfileFactory prePermissionKeysFactory = new ProfileFactory();
                    FactoryDefinitions.declareFactory(new sk0<>(rootScope, reflection.b(PrePermissionKeys.class), null,
                            prePermissionKeysFactory, kind, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Downcasts to AgeLimitReusableCommand and returns its value. Any other
                    // ProductDetailsCommand subtype throws ClassCastException, so only that
                    // command may be passed here.
                    ProductDetailsCommand command = (ProductDetailsCommand) arg;
                    return ((ProductDetailsCommand.AgeLimitReusableCommand) command).value;
                }
            case 22:
                {
                    // Like branch 19, but the state is wrapped in
                    // ReviewsMessage.LoadResult.AddressInfoUpdated, the reviews screen's message
                    // type.
                    AddressState state = (AddressState) arg;
                    return Observable.just(new ReviewsMessage.LoadResult.AddressInfoUpdated(state));
                }
            case 23:
                {
                    // Accepts any StateTransition, or null, and returns Unit without reading it.
                    StateTransition transition = (StateTransition) arg;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    SearchProductsImageQuery.SearchData searchData = (SearchProductsImageQuery.SearchData) arg;
                    // Null-safe walk down the query data: result stays null when searchData or its
                    // search is null, and otherwise becomes search.result, which may itself be
                    // null.
                    if (searchData != null) {
                        SearchProductsImageQuery.Search search = searchData.search;
                        if (search != null) {
                            result = search.result;
                        }
                    }
                    return result;
                }
            case 25:
                {
                    // Registers the network layer: Gson, Retrofit and Apollo factories, OkHttp
                    // clients, interceptors, API services, timeouts, and token and session
                    // holders. Gson, both OkHttpClient bindings, B2bCustomerMapper, and every
                    // qualified Interceptor or Interceptor3 binding except the one qualified by
                    // ServiceLoggerInterceptor use Kind.Factory; all the rest are Singletons.
                    bo6 module = (bo6) arg;
                    NetworkDefinitionFactory gsonFactory = new NetworkDefinitionFactory(0);
                    qna rootScope = rl9.c;
                    Kind kind = Kind.Factory;
                    EmptyList secondaryTypes = EmptyList.INSTANCE;
                    p49 reflection;
                    sk0 gsonDefinition = new sk0<>(rootScope, (reflection = o49.a).b(Gson.class), null, gsonFactory,
                            kind, secondaryTypes);
                    module.a(new cf3<>(gsonDefinition));
                    ComponentFactory timeProviderFactory = new ComponentFactory(25);
                    // From here on, most definitions are Kind.Singleton, so Koin creates each
                    // converter, adapter, API and holder once and shares that instance across
                    // lookups.
                    Kind singleton = Kind.Singleton;
                    sk0 timeProviderDefinition = new sk0<>(rootScope, reflection.b(TimeProvider.class), null,
                            timeProviderFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(timeProviderDefinition));
                    PresenterFactory gsonConverterFactory = new PresenterFactory(29);
                    sk0 gsonConverterDefinition = new sk0<>(rootScope, reflection.b(GsonConverterFactory.class), null,
                            gsonConverterFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(gsonConverterDefinition));
                    DefinitionFactory rxCallAdapterFactory = new DefinitionFactory(23);
                    sk0 rxCallAdapterDefinition = new sk0<>(rootScope, reflection.b(RxJava2CallAdapterFactory.class),
                            null, rxCallAdapterFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(rxCallAdapterDefinition));
                    InstanceBuilder retrofitFactoryProvider = new InstanceBuilder(25);
                    sk0 retrofitFactoryDefinition = new sk0<>(rootScope, reflection.b(RetrofitFactory.class), null,
                            retrofitFactoryProvider, singleton, secondaryTypes);
                    module.a(new jaa<>(retrofitFactoryDefinition));
                    DependencyFactory6 apiClientFactoryProvider = new DependencyFactory6((byte) 0, 22);
                    sk0 apiClientFactoryDefinition = new sk0<>(rootScope, reflection.b(ApiClientFactory.class), null,
                            apiClientFactoryProvider, singleton, secondaryTypes);
                    module.a(new jaa<>(apiClientFactoryDefinition));
                    ServiceFactory5 connectionProviderFactory = new ServiceFactory5(21);
                    sk0 connectionProviderDefinition = new sk0<>(rootScope, reflection.b(ConnectionProvider.class), null,
                            connectionProviderFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(connectionProviderDefinition));
                    ModuleFactory2 providerHolderFactory = new ModuleFactory2(24);
                    sk0 providerHolderDefinition = new sk0<>(rootScope, reflection.b(ProviderHolder3.class), null,
                            providerHolderFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(providerHolderDefinition));
                    DependencyFactory8 clientTimeoutFactory = new DependencyFactory8((byte) 0, 27);
                    // The unqualified ClientTimeout goes through declareSingle. A second
                    // ClientTimeout follows with a qualifier, so the two do not share one key.
                    SingleDefinitions.declareSingle(new sk0<>(rootScope, reflection.b(ClientTimeout.class), null,
                            clientTimeoutFactory, singleton, secondaryTypes), module);
                    Enum retailRocketType = ClientTimeout.Type.RETAIL_ROCKET;
                    qna retailRocketQualifier = new qna(
                            Objects.requireNonNull(retailRocketType.toString().toLowerCase(Locale.ROOT)));
                    DependencyFactory retailRocketTimeoutFactory = new DependencyFactory(25);
                    sk0 retailRocketTimeoutDefinition = new sk0<>(rootScope, reflection.b(ClientTimeout.class),
                            retailRocketQualifier, retailRocketTimeoutFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(retailRocketTimeoutDefinition));
                    // Interceptor is bound several times. Each binding gets a distinct g8b
                    // qualifier built from a class (HttpLoggingInterceptor,
                    // ServiceLoggerInterceptor, LoggerConfig), so the definitions keep separate
                    // keys instead of clashing as one unqualified Interceptor.
                    g8b httpLoggingQualifier = new g8b(reflection.b(HttpLoggingInterceptor.class));
                    InterceptorProvider httpLoggingInterceptorFactory = new InterceptorProvider((byte) 0, 3);
                    sk0 httpLoggingInterceptorDefinition = new sk0<>(rootScope, reflection.b(Interceptor.class),
                            httpLoggingQualifier, httpLoggingInterceptorFactory, kind, secondaryTypes);
                    module.a(new cf3<>(httpLoggingInterceptorDefinition));
                    g8b serviceLoggerQualifier = new g8b(reflection.b(ServiceLoggerInterceptor.class));
                    NetworkDefinitionFactory serviceLoggerInterceptorFactory = new NetworkDefinitionFactory(1);
                    // Unlike the Interceptor qualified by HttpLoggingInterceptor above, this
                    // qualified Interceptor is a Singleton and is wrapped in jaa.
                    sk0 serviceLoggerInterceptorDefinition = new sk0<>(rootScope, reflection.b(Interceptor.class),
                            serviceLoggerQualifier, serviceLoggerInterceptorFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(serviceLoggerInterceptorDefinition));
                    PlaceholderIconLambda responseAdapterFactory = new PlaceholderIconLambda((byte) 0, 25);
                    sk0 responseAdapterDefinition = new sk0<>(rootScope, reflection.b(ResponseAdapter.class), null,
                            responseAdapterFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(responseAdapterDefinition));
                    KoinDefinitionFactory errorHandlingFactory = new KoinDefinitionFactory(25);
                    sk0 errorHandlingDefinition = new sk0<>(rootScope,
                            reflection.b(RxErrorHandlingCallAdapterFactory.class), null, errorHandlingFactory,
                            singleton, secondaryTypes);
                    module.a(new jaa<>(errorHandlingDefinition));
                    NetworkConfigFactory networkConfigFactory = new NetworkConfigFactory(0);
                    sk0 networkConfigDefinition = new sk0<>(rootScope, reflection.b(NetworkConfig2.class), null,
                            networkConfigFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(networkConfigDefinition));
                    OpvApiFactory opvApiFactory = new OpvApiFactory(0);
                    sk0 opvApiDefinition = new sk0<>(rootScope, reflection.b(OpvApi.class), null, opvApiFactory,
                            singleton, secondaryTypes);
                    module.a(new jaa<>(opvApiDefinition));
                    ServiceFactory4 categoryMenuApiFactory = new ServiceFactory4(23);
                    sk0 categoryMenuApiDefinition = new sk0<>(rootScope, reflection.b(CategoryMenuApi.class), null,
                            categoryMenuApiFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(categoryMenuApiDefinition));
                    ApiServiceFactory umbrellaApiFactory = new ApiServiceFactory(24);
                    sk0 umbrellaApiDefinition = new sk0<>(rootScope, reflection.b(UmbrellaApi.class), null,
                            umbrellaApiFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(umbrellaApiDefinition));
                    ApiDefinitionFactory marketplaceApiFactory = new ApiDefinitionFactory(3);
                    sk0 marketplaceApiDefinition = new sk0<>(rootScope, reflection.b(MarketplaceApi.class), null,
                            marketplaceApiFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(marketplaceApiDefinition));
                    DiModuleFactory loggerConfigFactory = new DiModuleFactory();
                    sk0 loggerConfigDefinition = new sk0<>(rootScope, reflection.b(LoggerConfig.class), null,
                            loggerConfigFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(loggerConfigDefinition));
                    // LoggerConfig serves as a qualifier twice, once for Interceptor and once for
                    // Interceptor3; the type plus qualifier still differs. The same holds for the
                    // HttpLoggingInterceptor and ServiceLoggerInterceptor qualifiers.
                    g8b loggerConfigQualifier = new g8b(reflection.b(LoggerConfig.class));
                    TokenDefinitionFactory loggerConfigInterceptorFactory = new TokenDefinitionFactory(0);
                    sk0 loggerConfigInterceptorDefinition = new sk0<>(rootScope, reflection.b(Interceptor.class),
                            loggerConfigQualifier, loggerConfigInterceptorFactory, kind, secondaryTypes);
                    module.a(new cf3<>(loggerConfigInterceptorDefinition));
                    g8b loggerConfigBindingQualifier = new g8b(reflection.b(LoggerConfig.class));
                    InstanceProvider loggerConfigBindingFactory = new InstanceProvider(19);
                    sk0 loggerConfigBindingDefinition = new sk0<>(rootScope, reflection.b(Interceptor3.class),
                            loggerConfigBindingQualifier, loggerConfigBindingFactory, kind, secondaryTypes);
                    module.a(new cf3<>(loggerConfigBindingDefinition));
                    DefinitionFactory configTokenInterceptorFactory = new DefinitionFactory(22);
                    sk0 configTokenInterceptorDefinition = new sk0<>(rootScope,
                            reflection.b(ConfigTokenInterceptor.class), null, configTokenInterceptorFactory, singleton,
                            secondaryTypes);
                    module.a(new jaa<>(configTokenInterceptorDefinition));
                    // HttpLoggingInterceptor is also bound unqualified under its own type, apart
                    // from the Interceptor and Interceptor3 bindings that use its class as a
                    // qualifier.
                    InstanceBuilder httpLoggingFactory = new InstanceBuilder(24);
                    sk0 httpLoggingDefinition = new sk0<>(rootScope, reflection.b(HttpLoggingInterceptor.class), null,
                            httpLoggingFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(httpLoggingDefinition));
                    g8b httpLoggingBindingQualifier = new g8b(reflection.b(HttpLoggingInterceptor.class));
                    DependencyFactory6 httpLoggingBindingFactory = new DependencyFactory6((byte) 0, 21);
                    sk0 httpLoggingBindingDefinition = new sk0<>(rootScope, reflection.b(Interceptor3.class),
                            httpLoggingBindingQualifier, httpLoggingBindingFactory, kind, secondaryTypes);
                    module.a(new cf3<>(httpLoggingBindingDefinition));
                    ServiceFactory5 serviceLoggerFactory = new ServiceFactory5(20);
                    sk0 serviceLoggerDefinition = new sk0<>(rootScope, reflection.b(ServiceLoggerInterceptor.class),
                            null, serviceLoggerFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(serviceLoggerDefinition));
                    g8b serviceLoggerBindingQualifier = new g8b(reflection.b(ServiceLoggerInterceptor.class));
                    ModuleFactory2 serviceLoggerBindingFactory = new ModuleFactory2(23);
                    sk0 serviceLoggerBindingDefinition = new sk0<>(rootScope, reflection.b(Interceptor3.class),
                            serviceLoggerBindingQualifier, serviceLoggerBindingFactory, kind, secondaryTypes);
                    module.a(new cf3<>(serviceLoggerBindingDefinition));
                    // First of two OkHttpClient factory bindings. This one is unqualified, so a
                    // lookup with no qualifier resolves to it rather than to the string-qualified
                    // client below.
                    DependencyFactory8 okHttpClientFactory = new DependencyFactory8((byte) 0, 26);
                    sk0 okHttpClientDefinition = new sk0<>(rootScope, reflection.b(OkHttpClient.class), null,
                            okHttpClientFactory, kind, secondaryTypes);
                    module.a(new cf3<>(okHttpClientDefinition));
                    // The qualifier string has to match the injection site exactly; changing its
                    // text breaks any lookup that still uses the old string.
                    qna plainClientQualifier = new qna("OkHttpClient without CookieJar and RefreshInterceptor");
                    DependencyFactory plainClientFactory = new DependencyFactory(24);
                    sk0 plainClientDefinition = new sk0<>(rootScope, reflection.b(OkHttpClient.class),
                            plainClientQualifier, plainClientFactory, kind, secondaryTypes);
                    module.a(new cf3<>(plainClientDefinition));
                    PlaceholderIconLambda customerMapperFactory = new PlaceholderIconLambda((byte) 0, 24);
                    sk0 customerMapperDefinition = new sk0<>(rootScope, reflection.b(B2bCustomerMapper.class), null,
                            customerMapperFactory, kind, secondaryTypes);
                    module.a(new cf3<>(customerMapperDefinition));
                    KoinDefinitionFactory corezoidClientFactory = new KoinDefinitionFactory(24);
                    sk0 corezoidClientDefinition = new sk0<>(rootScope, reflection.b(CorezoidApiClient.class), null,
                            corezoidClientFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(corezoidClientDefinition));
                    DefinitionFactory2 shortBasketInterceptorFactory = new DefinitionFactory2(29);
                    sk0 shortBasketInterceptorDefinition = new sk0<>(rootScope,
                            reflection.b(ShortBasketInterceptor.class), null, shortBasketInterceptorFactory, singleton,
                            secondaryTypes);
                    module.a(new jaa<>(shortBasketInterceptorDefinition));
                    ServiceFactory4 apolloClientFactoryProvider = new ServiceFactory4(22);
                    sk0 apolloClientFactoryDefinition = new sk0<>(rootScope, reflection.b(ApolloClientFactory.class),
                            null, apolloClientFactoryProvider, singleton, secondaryTypes);
                    module.a(new jaa<>(apolloClientFactoryDefinition));
                    // The string qualifier separates this second ApolloClientFactory from the
                    // unqualified one registered just before it; both are Singletons.
                    qna errorHandlingGraphqlQualifier = new qna("error-handling-graphql-factory");
                    ApiServiceFactory errorHandlingApolloFactory = new ApiServiceFactory(23);
                    sk0 errorHandlingApolloDefinition = new sk0<>(rootScope, reflection.b(ApolloClientFactory.class),
                            errorHandlingGraphqlQualifier, errorHandlingApolloFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(errorHandlingApolloDefinition));
                    // In this module, ApiFactory is registered only under this qualifier, so
                    // resolving it needs the same string.
                    qna productsGraphqlQualifier = new qna("products-api-graph-ql");
                    ProviderFactory3 productsApiFactory = new ProviderFactory3(22);
                    sk0 productsApiDefinition = new sk0<>(rootScope, reflection.b(ApiFactory.class),
                            productsGraphqlQualifier, productsApiFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(productsApiDefinition));
                    ServiceDefinitionFactory2 refreshApiFactory = new ServiceDefinitionFactory2(20);
                    sk0 refreshApiDefinition = new sk0<>(rootScope, reflection.b(RefreshApi.class), null,
                            refreshApiFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(refreshApiDefinition));
                    ServiceDefinition rubblesApiFactory = new ServiceDefinition((byte) 0, 27);
                    sk0 rubblesApiDefinition = new sk0<>(rootScope, reflection.b(RubblesApi.class), null,
                            rubblesApiFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(rubblesApiDefinition));
                    ApiDefinitionFactory refreshTokenSourceFactory = new ApiDefinitionFactory(4);
                    sk0 refreshTokenSourceDefinition = new sk0<>(rootScope, reflection.b(RefreshTokenSource.class),
                            null, refreshTokenSourceFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(refreshTokenSourceDefinition));
                    TokenDefinitionFactory tokenRecoveryFactory = new TokenDefinitionFactory(1);
                    sk0 tokenRecoveryDefinition = new sk0<>(rootScope, reflection.b(TokenRecoveryManager.class), null,
                            tokenRecoveryFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(tokenRecoveryDefinition));
                    ComponentFactory sessionStoreFactory = new ComponentFactory(26);
                    sk0 sessionStoreDefinition = new sk0<>(rootScope, reflection.b(SessionStore.class), null,
                            sessionStoreFactory, singleton, secondaryTypes);
                    module.a(new jaa<>(sessionStoreDefinition));
                    InstanceProvider personalDataApiFactory = new InstanceProvider(20);
                    SingleDefinitions.declareSingle(new sk0<>(rootScope, reflection.b(PersonalDataApi.class), null,
                            personalDataApiFactory, singleton, secondaryTypes), module);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Returns true when the preferences hold no entries at all, for example in a
                    // store where nothing has been written yet.
                    androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) arg;
                    return preferences.asMap().isEmpty();
                }
            case 27:
                {
                    // Wraps the throwable in Resource2.Error, the same shape as branch 9 but with
                    // a different result type.
                    Throwable error = (Throwable) arg;
                    return new Resource2.Error(error);
                }
            case 28:
                {
                    // Configures the given list view in place and returns Unit; the view keeps all
                    // four settings after the call.
                    RecyclerView view = (RecyclerView) arg;
                    // Lets items draw into the padding area, so content scrolls under the padding
                    // instead of being clipped at its edge.
                    view.setClipToPadding(false);
                    // Removing the item animator turns off RecyclerView's default add, remove,
                    // move and change animations.
                    view.setItemAnimator(null);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal,
                    // non-reversed item order.
                    view.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
                    // addItemDecoration appends to the view's decorations, so running this branch
                    // twice on the same view adds the spacing twice.
                    view.addItemDecoration(new ItemSpacingDecoration());
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every classId outside 0 to 28 lands here. The action's contents are not
                    // read: any ProductQtyChanged, or null, yields the same shared
                    // ListingResult.ProductQtyChanged.instance in a one-item Observable.
                    ShoppingListAction3.ProductQtyChanged action = (ShoppingListAction3.ProductQtyChanged) arg;
                    return Observable.just(ListingMessage.ListingResult.ProductQtyChanged.instance);
                }
        }
    }
}
