/*
 * Packs many small Kotlin one-argument functions into one class. The int given to the constructor
 * picks a branch of invoke, and each branch casts the untyped argument to the type it expects,
 * then returns a result or Unit.INSTANCE. Nine branches fill a BindingRegistry with dependency
 * bindings for one feature area each: every binding is a BindingKey (root scope value, class
 * reference, optional named qualifier, definition object, Koin Kind, secondary types) wrapped in a
 * KoinFactory or SingletonFactory, and a few also get extra map entries under an interface or
 * navigator type. The remaining branches are small mappers that wrap values into events, messages,
 * RxJava Observables or optionals, unpack pairs and nested data, clamp a number, build a keyed
 * map, set up a horizontal RecyclerView, or test a type or a list size. An instance holds nothing
 * but its index, so it can be invoked any number of times and always runs the same branch.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import com.metro.tea.core.state_transition.StateTransition;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.analytics.domain.AnalyticsCoordinator;
import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;
import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubCommandHandler2;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubStateReducer;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubUpdateFactory;
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebPresenter;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter;
import app.metro.digital.leto.metro_android.main_activity.tea.DeepLinkRoutesKt;
import app.metro.digital.leto.metro_android.main_activity.tea.MainCommandHandler2;
import app.metro.digital.leto.metro_android.main_activity.tea.ReducerEffects;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListViewModel;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListActionReducer;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListFeatures;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListLoadReducer;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListMapper;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListRequests;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListStore;
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel;
import app.metro.digital.leto.metro_android.product_details.data.ProductDetailsRepositoryImpl;
import app.metro.digital.leto.metro_android.product_details.data.remote.ProductDetailsRemoteDataSource;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommandHandler;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsDependencies;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsEffectReducer;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeature;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeatures;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsReducer;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiMapper;
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductFooterMapper;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetConstants;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardViewModel;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsCommand;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.BuyIngredientsReducer;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsActor;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsFeature;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsMarker;
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsReducer2;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterMapper;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipeFilterReducer;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterDependencies;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterReducer;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterStore;
import app.metro.digital.leto.metro_android.silentpush.SilentTokenStore;
import app.metro.digital.leto.metro_android.sliders.data.datasource.SlidersRemoteDataSourceImpl;
import app.metro.digital.leto.metro_android.splash.data.datasourse.api.SplashApi;
import app.metro.digital.leto.metro_android.splash.domain.SplashVisibilityFetcher;
import app.metro.digital.leto.metro_android.splash.presentation.SplashScreenPresenter;
import app.metro.digital.leto.metro_android.splash.presentation.tea.SplashReducer;
import app.metro.digital.leto.metro_android.splash.presentation.tea.SplashStore;
import app.metro.ds.product_basket_footer.ProductBasketFooterView;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

/**
 * Implements kotlin.jvm.functions.Function1 with raw types, so callers pass and receive Object and
 * every cast happens inside invoke. Handing an argument of the wrong type for the chosen index
 * therefore fails only at call time, as a ClassCastException, never at compile time.
 */
public final class ModuleInitializer implements Function1 {

    /**
     * Public and final, so other code can read it but never change it after construction; the
     * switch in invoke reads nothing else to decide which branch runs.
     */
    public final int caseIndex;

    // Selects which of the merged functions invoke runs
    public ModuleInitializer(int caseIndex) {
        // No range check is made here, so an index with no matching case is accepted; values 0 to
        // 28 reach a named case, and any other value, negatives included, reaches the default
        // list-size check.
        this.caseIndex = caseIndex;
    }

    /**
     * Returns whatever the chosen branch produces. No branch catches exceptions, so a
     * NullPointerException from a null check or a ClassCastException from a wrong argument type
     * goes straight to the caller. Registration branches change the registry passed in and then
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object argument) {

        // Each case keeps its locals inside its own braces, which lets names such as classes,
        // emptyList or secondaryTypes be declared again in later cases without clashing.
        switch (caseIndex) {

            // Wraps the resource into a ProductsCountUpdated2 event
            case 0: {
                // The cast throws ClassCastException for any other type; a null argument passes
                // the cast and is stopped by the next line instead.
                Resource2 resource = (Resource2) argument;
                // Calling getClass on the reference serves as a null check: a null resource throws
                // NullPointerException here, before any event is built around it. Most branches
                // below start with the same check.
                resource.getClass();
                // Observable.just emits exactly this one event and then completes, so a subscriber
                // sees one ProductsCountUpdated2 per resource.
                Observable observable = Observable.just(new ProductsCountUpdated2(resource));
                return observable;
            }

            // Registers the analytics dependencies
            case 1: {
                // The argument is the registry being filled; each binding below is added to it in
                // place, and a null registry is rejected before any registration happens.
                BindingRegistry bindingRegistry = (BindingRegistry) argument;
                bindingRegistry.getClass();

                CoreFactories.AnalyticsServiceFactory analyticsServiceFactory = new CoreFactories.AnalyticsServiceFactory();
                // ScopeDefaults.ROOT_KEY is the first constructor argument of every BindingKey in
                // this case, so all of these bindings share the same root value.
                ErrorCode rootQualifier = ScopeDefaults.ROOT_KEY;
                // kind holds Kind.Factory and singletonKind holds Kind.Singleton, the two
                // lifetimes used here; in Koin a factory builds a new instance on each lookup,
                // while a singleton is built once and then reused.
                Kind kind = Kind.Factory;
                // EmptyList.INSTANCE is Kotlin's shared immutable empty list, so each key starts
                // with no secondary types; the one binding that gains an extra type gets a
                // replacement list, never a mutation of this one.
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                // One ClassReferenceFactory turns each Java Class into the Kotlin class reference
                // that both the keys and the extra key strings are built from.
                ClassReferenceFactory classes = ClassReferences.factory;
                // Key arguments in order: root value, bound class, named qualifier (null, so the
                // binding is unqualified), the definition that builds the instance, the Kind, and
                // the secondary types.
                BindingKey bindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(AnalyticsService.class), null, analyticsServiceFactory, kind, secondaryTypes);
                // Throughout invoke, a Kind.Factory key is wrapped in KoinFactory and a
                // Kind.Singleton key in SingletonFactory; a new binding must keep the Kind and the
                // wrapper matched.
                bindingRegistry.registerBinding(new KoinFactory<>(bindingKey));

                // HttpClientConfig is the only binding here whose qualifier is built from a class
                // reference (AnalyticsService); in Koin a lookup must give that same qualifier to
                // reach this definition.
                ClassDefinitionLambda analyticsServiceQualifier = new ClassDefinitionLambda(classes.kotlinClass(AnalyticsService.class));
                ConfigProviders httpClientConfigDefinition = new ConfigProviders(1);
                Kind singletonKind = Kind.Singleton;
                BindingKey httpClientBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(HttpClientConfig.class), analyticsServiceQualifier, httpClientConfigDefinition, singletonKind, secondaryTypes);
                // A singleton, so every consumer that resolves this qualified HttpClientConfig
                // receives the one instance built the first time.
                bindingRegistry.registerBinding(new SingletonFactory<>(httpClientBindingKey));

                // A string-named qualifier marks this client wrapper binding; lookups must use
                // identical text, so renaming the string here without changing the lookups leaves
                // them unmatched.
                ErrorCode namedQualifier = new ErrorCode("integration_api_analytics_client_name");
                ClientProviders apolloClientDefinition = new ClientProviders(2);
                BindingKey apolloBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(ApolloClientWrapper.class), namedQualifier, apolloClientDefinition, singletonKind, secondaryTypes);
                // Registered as a singleton under the named qualifier, so the client wrapper is
                // built once and shared.
                bindingRegistry.registerBinding(new SingletonFactory<>(apolloBindingKey));

                NetworkProviders networkConfigDefinition = new NetworkProviders(2);
                BindingKey networkConfigBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(NetworkConfig.class), null, networkConfigDefinition, kind, secondaryTypes);
                // NetworkConfig, UploadService and FlagRepositoryImpl are factories, so each
                // lookup gets a new instance built by its definition.
                bindingRegistry.registerBinding(new KoinFactory<>(networkConfigBindingKey));

                CoreFactories.UploadServiceFactory uploadServiceFactory = new CoreFactories.UploadServiceFactory();
                BindingKey uploadServiceBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(UploadService.class), null, uploadServiceFactory, kind, secondaryTypes);
                bindingRegistry.registerBinding(new KoinFactory<>(uploadServiceBindingKey));

                CoreFactories.FlagRepositoryFactory flagRepositoryFactory = new CoreFactories.FlagRepositoryFactory();
                BindingKey flagRepositoryBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(FlagRepositoryImpl.class), null, flagRepositoryFactory, kind, secondaryTypes);
                // The binding is kept in a local, not created inline, because the following lines
                // reuse this same object to add a second map entry under the FlagRepository type.
                BindingFactory flagRepositoryBinding = new KoinFactory<>(flagRepositoryBindingKey);
                bindingRegistry.registerBinding(flagRepositoryBinding);

                // Also binds the implementation under its FlagRepository type
                ClassReference flagServiceClass = classes.kotlinClass(FlagRepository.class);
                // The key is read back from the binding, so the extra entry uses the qualifier and
                // scope qualifier the binding was registered with.
                BindingKey registeredKey = flagRepositoryBinding.bindingKey;
                // CollectionsKt.plus returns a new list holding the old elements followed by
                // FlagRepository; assigning it back records the extra type on the key while
                // leaving the shared EmptyList untouched.
                registeredKey.secondaryTypes = CollectionsKt.plus((Collection) registeredKey.secondaryTypes, flagServiceClass);
                KoinQualifier instanceQualifier = registeredKey.qualifier;
                KoinQualifier scopeQualifier = registeredKey.scopeQualifier;
                // The map key string is built in two steps: the rendered FlagRepository name, then
                // the qualifier text and the scope qualifier, with ':' handed to both helpers as
                // the separator.
                StringBuilder keyBuilder = new StringBuilder();
                MixedUtilities.appendRenderedName(flagServiceClass, keyBuilder, ':');
                // Starts empty and is replaced only when a qualifier exists and its value is not
                // null; a missing qualifier and a null value both leave an empty suffix.
                String qualifierSuffix = "";
                if (instanceQualifier != null) {
                    String value = instanceQualifier.getValue();
                    if (value != null) {
                        qualifierSuffix = value;
                    }
                }
                String qualifiedKey = MultiTypeHandler.appendAll(keyBuilder, qualifierSuffix, ':', scopeQualifier);
                // Putting the same binding object under this second key lets a FlagRepository
                // lookup through the map reach the definition registered for FlagRepositoryImpl,
                // not a separate one; the secondaryTypes change above only records the type on the
                // key.
                bindingRegistry.bindings.put(qualifiedKey, flagRepositoryBinding);

                PresenterProviders flagCacheDefinition = new PresenterProviders(1);
                BindingKey flagCacheBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(FlagCache.class), null, flagCacheDefinition, singletonKind, secondaryTypes);
                // FlagCache, PlacementSubscriptionManager, AnalyticsDispatcher and
                // CardHolderTracker are singletons, so each is built once and the same instance
                // serves every consumer.
                bindingRegistry.registerBinding(new SingletonFactory<>(flagCacheBindingKey));

                CoreFactories.PlacementSubscriptionManagerFactory placementFactory = new CoreFactories.PlacementSubscriptionManagerFactory();
                BindingKey bindingKeyForZx = new BindingKey<>(rootQualifier, classes.kotlinClass(PlacementSubscriptionManager.class), null, placementFactory, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForZx));

                DispatcherProviders dispatcherDefinition = new DispatcherProviders(1);
                BindingKey analyticsDispatcherBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(AnalyticsDispatcher.class), null, dispatcherDefinition, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(analyticsDispatcherBindingKey));

                CoreFactories.CardHolderTrackerFactory cardHolderTrackerFactory = new CoreFactories.CardHolderTrackerFactory();
                BindingKey bindingKeyForCardHolderTracker = new BindingKey<>(rootQualifier, classes.kotlinClass(CardHolderTracker.class), null, cardHolderTrackerFactory, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForCardHolderTracker));

                CoreFactories.ProductAnalyticsHelperFactory productAnalyticsHelperFactory = new CoreFactories.ProductAnalyticsHelperFactory();
                BindingKey bindingKeyForProductAnalyticsHelper = new BindingKey<>(rootQualifier, classes.kotlinClass(ProductAnalyticsHelper.class), null, productAnalyticsHelperFactory, kind, secondaryTypes);
                // ProductAnalyticsHelper is a factory, unlike the analytics trackers around it, so
                // each consumer gets its own helper.
                bindingRegistry.registerBinding(new KoinFactory<>(bindingKeyForProductAnalyticsHelper));

                ServiceDefinitionFactory2 bannerAnalyticsDefinition = new ServiceDefinitionFactory2(1);
                BindingKey bindingKeyForBannerAnalytics = new BindingKey<>(rootQualifier, classes.kotlinClass(BannerAnalytics.class), null, bannerAnalyticsDefinition, singletonKind, secondaryTypes);
                // BannerAnalytics, ProductAnalyticsTracker, RecommendationsAnalytics,
                // AnalyticsCoordinator and ExchangeRateRepository are all registered with
                // singletonKind and wrapped in SingletonFactory.
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForBannerAnalytics));

                ServiceDefinition productAnalyticsTrackerDefinition = new ServiceDefinition((byte) 0, 1);
                BindingKey bindingKeyForProductAnalyticsTracker = new BindingKey<>(rootQualifier, classes.kotlinClass(ProductAnalyticsTracker.class), null, productAnalyticsTrackerDefinition, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForProductAnalyticsTracker));

                DependencyFactory7 recommendationsDefinition = new DependencyFactory7(1);
                BindingKey bindingKeyForRecommendations = new BindingKey<>(rootQualifier, classes.kotlinClass(RecommendationsAnalytics.class), null, recommendationsDefinition, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForRecommendations));

                LinkedDefinition analyticsCoordinatorDefinition = new LinkedDefinition((byte) 0, 1);
                BindingKey bindingKeyForAnalyticsCoordinator = new BindingKey<>(rootQualifier, classes.kotlinClass(AnalyticsCoordinator.class), null, analyticsCoordinatorDefinition, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForAnalyticsCoordinator));

                DependencyFactory4 exchangeRateDefinition = new DependencyFactory4(1);
                BindingKey bindingKeyForExchangeRateRepo = new BindingKey<>(rootQualifier, classes.kotlinClass(ExchangeRateRepository.class), null, exchangeRateDefinition, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForExchangeRateRepo));

                FormatterProviders priceFormatterDefinition = new FormatterProviders(1);
                BindingKey bindingKeyForPriceFormatter = new BindingKey<>(rootQualifier, classes.kotlinClass(PriceFormatter.class), null, priceFormatterDefinition, kind, secondaryTypes);
                // PriceFormatter is a factory, so each consumer gets a new formatter instance.
                bindingRegistry.registerBinding(new KoinFactory<>(bindingKeyForPriceFormatter));

                DefinitionFactory recommendationsDefinition2 = new DefinitionFactory(2);
                BindingKey bindingKeyForRecommendations2 = new BindingKey<>(rootQualifier, classes.kotlinClass(RecommendationsAnalytics.class), null, recommendationsDefinition2, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForRecommendations2));

                WebProviders bannerAnalyticsDefinition2 = new WebProviders(1);
                BindingKey bindingKeyForBannerAnalytics2 = new BindingKey<>(rootQualifier, classes.kotlinClass(BannerAnalytics.class), null, bannerAnalyticsDefinition2, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForBannerAnalytics2));

                DependencyFactory6 recommendationsDefinition3 = new DependencyFactory6((byte) 0, 2);
                BindingKey bindingKeyForRecommendations3 = new BindingKey<>(rootQualifier, classes.kotlinClass(RecommendationsAnalytics.class), null, recommendationsDefinition3, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForRecommendations3));

                ServiceFactory5 analyticsCoordinatorDefinition2 = new ServiceFactory5(1);
                BindingKey bindingKeyForAnalyticsCoordinator2 = new BindingKey<>(rootQualifier, classes.kotlinClass(AnalyticsCoordinator.class), null, analyticsCoordinatorDefinition2, singletonKind, secondaryTypes);
                bindingRegistry.registerBinding(new SingletonFactory<>(bindingKeyForAnalyticsCoordinator2));

                ModuleFactory2 eventPublisherDefinition = new ModuleFactory2(2);
                BindingKey bindingKeyForEventPublisher = new BindingKey<>(rootQualifier, classes.kotlinClass(EventPublisher.class), null, eventPublisherDefinition, kind, secondaryTypes);
                // EventPublisher is registered as a factory with no qualifier.
                bindingRegistry.registerBinding(new KoinFactory<>(bindingKeyForEventPublisher));

                // APP_METRICS is a named qualifier; the Gson and AnalyticsTracker bindings below
                // carry it instead of null, so lookups must ask for that name, and each key gets
                // its own ErrorCode built from the same text.
                ErrorCode appMetricsQualifier = new ErrorCode("APP_METRICS");
                DependencyFactory8 gsonDefinition = new DependencyFactory8((byte) 0, 3);
                // This Gson binding is a factory, so each lookup under APP_METRICS builds a new
                // Gson instance.
                BindingKey bindingKeyForGson = new BindingKey<>(rootQualifier, classes.kotlinClass(Gson.class), appMetricsQualifier, gsonDefinition, kind, secondaryTypes);
                bindingRegistry.registerBinding(new KoinFactory<>(bindingKeyForGson));

                ErrorCode appMetricsQualifier2 = new ErrorCode("APP_METRICS");
                DefinitionFactory4 analyticsTrackerDefinition = new DefinitionFactory4(3);
                // AnalyticsTracker under APP_METRICS is also a factory.
                BindingKey bindingKeyForAnalyticsTracker = new BindingKey<>(rootQualifier, classes.kotlinClass(AnalyticsTracker.class), appMetricsQualifier2, analyticsTrackerDefinition, kind, secondaryTypes);
                bindingRegistry.registerBinding(new KoinFactory<>(bindingKeyForAnalyticsTracker));

                CoreFactories.TypeResolverFactory typeResolverFactory = new CoreFactories.TypeResolverFactory();
                // The last key goes to SingletonRegistration.registerProvider along with the
                // registry instead of to registerBinding. Cases 1, 13, 16, 21, 22, 23, 27 and 28
                // all end this way, using FactoryRegistration for factory keys.
                SingletonRegistration.registerProvider(new BindingKey<>(rootQualifier, classes.kotlinClass(TypeResolver.class), null, typeResolverFactory, singletonKind, secondaryTypes), bindingRegistry);

                // The work of this branch is its effect on the registry, so it returns Kotlin's
                // Unit singleton rather than a value.
                return Unit.INSTANCE;
            }

            // Extracts the id from a Pair<Id, Something>
            case 2:
                // Casts the pair's first element to String. A non-String first element throws
                // ClassCastException, a null first element is returned as null, and a null pair
                // throws NullPointerException when getFirst is called.
                return (String) ((Pair) argument).getFirst();

            // Creates an OnBarcodeBitmapResource message
            case 3: {
                Resource2 resource6 = (Resource2) argument;
                // Null check as in case 0, so the message is never built around a null resource.
                resource6.getClass();
                // A new message object is built on every call, wrapping the resource exactly as
                // received.
                OnBarcodeBitmapResource onBarcodeBitmapResource = new OnBarcodeBitmapResource(resource6);
                return onBarcodeBitmapResource;
            }

            // Converts a created shopping list into an Observable event
            case 4: {
                ShoppingListAction3.Created created = (ShoppingListAction3.Created) argument;
                // A null action throws here, before createdInfo is read.
                created.getClass();
                // Only the createdInfo field of the Created action is forwarded; the Observable
                // emits that single event and completes.
                Observable observable1 = Observable.just(new OnCreateShoppingListInfoReached(created.createdInfo));
                return observable1;
            }

            // Converts Pair<Id, Optional<T>> into Pair<Id, T>
            case 5: {
                Pair pair2 = (Pair) argument;
                // A null pair throws here, before either element is read.
                pair2.getClass();
                Object idOption = pair2.getFirst();
                // The second element must be an Optional, and get supplies the value it holds; a
                // non-Optional second element throws ClassCastException.
                Object filter = ((Optional) pair2.getSecond()).get();
                // If get returns null, this throws NullPointerException, so a pair without a value
                // never reaches the result.
                filter.getClass();
                // Example: Pair(id, Optional holding f) becomes Pair(id, f). The first element is
                // copied over without any check and may be null.
                Pair flattenedPair = new Pair<>(idOption, filter);
                return flattenedPair;
            }

            // Ignores the state transition
            case 6: {
                StateTransition stateTransition = (StateTransition) argument;
                // The transition is only null-checked; nothing is read from it.
                stateTransition.getClass();
                // Every non-null transition maps to Unit, so downstream code learns that a
                // transition happened but gets none of its data.
                return Unit.INSTANCE;
            }

            // Clamps non-positive values to zero
            case 7: {
                Integer page = (Integer) argument;
                // A null page throws NullPointerException here, before the comparison would unbox
                // it.
                page.getClass();
                // Example: -3 and 0 both give 0 (a fresh Integer.valueOf(0)), while 5 returns the
                // same Integer object unchanged.
                return (page <= 0) ? Integer.valueOf(0) : page;
            }

            // Flattens an array of optional entries into a Map<Key, Entry>
            case 8: {
                Object[] flatArray = (Object[]) argument;
                // A null array throws here; an empty array goes through and produces an empty map.
                flatArray.getClass();
                // ListFactory.asList presents the array as a List so it can be iterated below.
                List array1 = ListFactory.asList(flatArray);
                array1.getClass();

                Iterable optionalEntries = (Iterable) array1;
                // The present entries are collected first so the map can be sized from their count
                // before any insertion.
                ArrayList resultList = new ArrayList<>();

                // Each element must be an Optional holding a KeyedEntries.Entry. A null
                // element throws NullPointerException and any other type throws
                // ClassCastException.
                for (Object c : optionalEntries) {
                    KeyedEntries.Entry entrySetElem = (KeyedEntries.Entry) ((Optional) c).get();
                    // An Optional whose get returns null is skipped, so the map holds only the
                    // entries that were present.
                    if (entrySetElem != null) {
                        resultList.add(entrySetElem);
                    }
                }

                // The two helpers compute a capacity from the list and the value 10, and the next
                // line raises anything below 16 up to 16, so the map never starts smaller than a
                // default LinkedHashMap.
                int initialCapacity = MapCapacity.capacityFor(CollectionUtils.mapSize(resultList, 10));
                // LinkedHashMap keeps insertion order, so iterating the result follows the order
                // of the input array.
                Map mapDestination = new LinkedHashMap<>(initialCapacity < 16 ? 16 : initialCapacity);

                Iterator iterator = resultList.iterator();
                while (iterator.hasNext()) {
                    Object entry1 = iterator.next();
                    // Each entry is stored under its own key field, with the whole entry as the
                    // value.
                    Object stringKey = ((KeyedEntries.Entry) entry1).key;
                    // A later entry with an existing key replaces the value but keeps the first
                    // key's position. Example: entries A (key x), B (key y), C (key x) give {x=C,
                    // y=B}.
                    mapDestination.put(stringKey, entry1);
                }
                return mapDestination;
            }

            // Converts shopping list info into an Observable event
            case 9: {
                ShoppingListAction3 shoppingListCreated = (ShoppingListAction3) argument;
                // A null action throws here, before it is wrapped.
                shoppingListCreated.getClass();
                // The whole action goes into the event, unlike case 4, which forwards only the
                // createdInfo field.
                Observable observableSL = Observable.just(new ShoppingListActionInfoReached(shoppingListCreated));
                return observableSL;
            }

            // Registers the home hub, main activity and splash dependencies
            case 10: {
                BindingRegistry bindingRegistry2 = (BindingRegistry) argument;
                // A null registry throws here, before any binding is added.
                bindingRegistry2.getClass();

                // The registry's bindings map is read once and reused at the end of this case for
                // the extra secondary-type entries.
                Map bindings = bindingRegistry2.bindings;

                HubFactories.HubRouterFactory hubRouter = new HubFactories.HubRouterFactory();
                ErrorCode rootQualifier2 = ScopeDefaults.ROOT_KEY;
                // sliderBuilderKind holds Kind.Factory and serves as the kind of every factory
                // binding in this case, not only SliderBuilder.
                Kind sliderBuilderKind = Kind.Factory;
                EmptyList emptySecondaryTypes = EmptyList.INSTANCE;
                ClassReferenceFactory classes = ClassReferences.factory;
                BindingKey hubRouterBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(HubRouter.class), null, hubRouter, sliderBuilderKind, emptySecondaryTypes);
                // Most bindings in this case are factories, so hub, main activity and splash
                // objects such as presenters, reducers, stores and command handlers are built anew
                // on each lookup.
                bindingRegistry2.registerBinding(new KoinFactory<>(hubRouterBindingKey));

                FormatterProviders sliderBuilderFactory = new FormatterProviders(12);
                BindingKey sliderBuilderBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SliderBuilder.class), null, sliderBuilderFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(sliderBuilderBindingKey));

                HubFactories.BannerStateMapperFactory bannerStateMapperInstanceFactory = new HubFactories.BannerStateMapperFactory();
                BindingKey bannerStateMapperBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(BannerStateMapper.class), null, bannerStateMapperInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(bannerStateMapperBindingKey));

                HubFactories.ArticleTrackerFactory articleTrackerInstanceFactory = new HubFactories.ArticleTrackerFactory();
                BindingKey articleTrackerBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(ArticleTracker.class), null, articleTrackerInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(articleTrackerBindingKey));

                PresenterProviders hubPresenterFactory = new PresenterProviders(14);
                BindingKey hubPresenterBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(HubPresenter.class), null, hubPresenterFactory, sliderBuilderKind, emptySecondaryTypes);
                // HubPresenter is a factory, so each consumer that resolves it gets its own
                // presenter.
                bindingRegistry2.registerBinding(new KoinFactory<>(hubPresenterBindingKey));

                ServiceFactory5 hubUpdateTEAInstanceFactory = new ServiceFactory5(14);
                BindingKey hubUpdateTEABindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(HubUpdateFactory.class), null, hubUpdateTEAInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(hubUpdateTEABindingKey));

                HubFactories.HubStateReducerFactory hubStateReducerFactory2 = new HubFactories.HubStateReducerFactory();
                BindingKey hubStateReducerBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(HubStateReducer.class), null, hubStateReducerFactory2, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(hubStateReducerBindingKey));

                DefinitionFactory4 hubCommandHandlerInstanceFactory = new DefinitionFactory4(23);
                BindingKey hubCommandHandlerBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(HubCommandHandler2.class), null, hubCommandHandlerInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                // HubCommandHandler2 is also a factory, resolved separately from the presenter.
                bindingRegistry2.registerBinding(new KoinFactory<>(hubCommandHandlerBindingKey));

                EffectProviders hubEffectsDefinition = new EffectProviders(17);
                BindingKey hubEffectsBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(HubEffects.class), null, hubEffectsDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(hubEffectsBindingKey));

                PlaceholderIconLambda infoBarDefaultsInstanceFactory = new PlaceholderIconLambda((byte) 0, 16);
                BindingKey infoBarDefaultsBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(InfoBarDefaults.class), null, infoBarDefaultsInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(infoBarDefaultsBindingKey));

                RepositoryProviders shopRepositoryDefinition = new RepositoryProviders(17);
                BindingKey shopRepositoryBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(ShopRepository3.class), null, shopRepositoryDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(shopRepositoryBindingKey));

                ClientProviders shopPresenterDefinition = new ClientProviders(15);
                BindingKey shopPresenterBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(ShopPresenter.class), null, shopPresenterDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(shopPresenterBindingKey));

                NetworkProviders storeSelectorDefinition = new NetworkProviders(11);
                BindingKey storeSelectorBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(StoreSelector.class), null, storeSelectorDefinition, sliderBuilderKind, emptySecondaryTypes);
                // StoreSelector and ReducerEffects are factory bindings.
                bindingRegistry2.registerBinding(new KoinFactory<>(storeSelectorBindingKey));

                PresenterProviders reducerEffectsDefinition = new PresenterProviders(15);
                BindingKey reducerEffectsBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(ReducerEffects.class), null, reducerEffectsDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(reducerEffectsBindingKey));

                StateProviders changeSavedPayloadFactoryDefinition = new StateProviders(17);
                BindingKey changeSavedPayloadFactoryBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(ChangesSavedStateFactory.class), null, changeSavedPayloadFactoryDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(changeSavedPayloadFactoryBindingKey));

                DispatcherProviders deepLinkRoutesKtDefinition = new DispatcherProviders(11);
                BindingKey deepLinkRoutesKtBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(DeepLinkRoutesKt.class), null, deepLinkRoutesKtDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(deepLinkRoutesKtBindingKey));

                HubFactories.PrePermissionDialogStoreFactory prePermissionDialogStoreFactory = new HubFactories.PrePermissionDialogStoreFactory();
                // singletonKind is declared partway through this case and serves
                // PrePermissionDialogStore and every later singleton here; a singleton binding
                // moved above this line needs the declaration moved with it.
                Kind singletonKind = Kind.Singleton;
                BindingKey prePermissionDialogStoreBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(PrePermissionDialogStore.class), null, prePermissionDialogStoreFactory, singletonKind, emptySecondaryTypes);
                // PrePermissionDialogStore is the first singleton in this case, so one instance is
                // shared by all its consumers.
                bindingRegistry2.registerBinding(new SingletonFactory<>(prePermissionDialogStoreBindingKey));

                ServiceDefinitionFactory2 mainCommandHandlerInstanceFactory = new ServiceDefinitionFactory2(11);
                BindingKey mainCommandHandlerBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(MainCommandHandler2.class), null, mainCommandHandlerInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                // MainCommandHandler2, MainActivityBundle, NavigationEventHandler and
                // MainActivityPresenter are factories, each built anew on lookup.
                bindingRegistry2.registerBinding(new KoinFactory<>(mainCommandHandlerBindingKey));

                ServiceDefinition mainActivityBundleInstanceFactory = new ServiceDefinition((byte) 0, 18);
                BindingKey mainActivityBundleBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(MainActivityBundle.class), null, mainActivityBundleInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(mainActivityBundleBindingKey));

                DependencyFactory7 navigationEventHandlerInstanceFactory = new DependencyFactory7(21);
                BindingKey navigationEventHandlerBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(NavigationEventHandler.class), null, navigationEventHandlerInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(navigationEventHandlerBindingKey));

                LinkedDefinition mainActivityPresenterInstanceFactory = new LinkedDefinition((byte) 0, 21);
                BindingKey mainActivityPresenterBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(MainActivityPresenter.class), null, mainActivityPresenterInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(mainActivityPresenterBindingKey));

                DependencyFactory4 splashApiInstanceFactory = new DependencyFactory4(22);
                BindingKey splashApiBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SplashApi.class), null, splashApiInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                // SplashApi is registered as a factory, so each lookup builds a new instance
                // through its definition.
                bindingRegistry2.registerBinding(new KoinFactory<>(splashApiBindingKey));

                HubFactories.SplashRepositoryImplFactory splashRepositoryImplInstanceFactory2 = new HubFactories.SplashRepositoryImplFactory();
                BindingKey bindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SplashRepositoryImpl.class), null, splashRepositoryImplInstanceFactory2, sliderBuilderKind, emptySecondaryTypes);
                // Kept in a local so the SubscribeOnProvider entry below can point at this same
                // binding object.
                BindingFactory instanceFactory16 = new KoinFactory<>(bindingKey);
                bindingRegistry2.registerBinding(instanceFactory16);

                // Also binds the implementation under its SubscribeOnProvider type
                ClassReference providerClass1 = classes.kotlinClass(SubscribeOnProvider.class);
                BindingKey definition1 = instanceFactory16.bindingKey;
                // Same pattern as the FlagRepository entry in case 1: a new list with
                // SubscribeOnProvider appended replaces the key's secondary types.
                definition1.secondaryTypes = CollectionsKt.plus((Collection) definition1.secondaryTypes, providerClass1);
                KoinQualifier qualifierName = definition1.qualifier;
                KoinQualifier koinQualifier10 = definition1.scopeQualifier;
                StringBuilder keyBuilder = new StringBuilder();
                MixedUtilities.appendRenderedName(providerClass1, keyBuilder, ':');
                String pair1Value;
                // The assignment inside the condition reads the qualifier value only once; a
                // missing qualifier and a null value both fall back to an empty string.
                if (qualifierName == null || (pair1Value = qualifierName.getValue()) == null) {
                    pair1Value = "";
                }
                // Stores the SplashRepositoryImpl binding under a key built from the
                // SubscribeOnProvider name, so lookups for either type through the map reach the
                // same definition.
                bindings.put(MultiTypeHandler.appendAll(keyBuilder, pair1Value, ':', koinQualifier10), instanceFactory16);

                ConfigProviders completableRepositoryDefinition = new ConfigProviders(17);
                BindingKey completableRepositoryBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(CompletableRepository.class), null, completableRepositoryDefinition, sliderBuilderKind, emptySecondaryTypes);
                // CompletableRepository, JsonFileNames, SessionStorage, ConsentRepository and
                // SplashRepository are factory bindings.
                bindingRegistry2.registerBinding(new KoinFactory<>(completableRepositoryBindingKey));

                ClientProviders jsonFileNamesDefinition = new ClientProviders(14);
                BindingKey jsonFileNamesBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(JsonFileNames.class), null, jsonFileNamesDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(jsonFileNamesBindingKey));

                NetworkProviders sessionStorageDefinition = new NetworkProviders(10);
                BindingKey sessionStorageBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SessionStorage.class), null, sessionStorageDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(sessionStorageBindingKey));

                HubFactories.ConsentRepositoryFactory consentRepositoryInstanceFactory = new HubFactories.ConsentRepositoryFactory();
                BindingKey consentRepositoryBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(ConsentRepository.class), null, consentRepositoryInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(consentRepositoryBindingKey));

                DispatcherProviders splashRepositoryDefinition = new DispatcherProviders(10);
                BindingKey splashRepositoryBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SplashRepository.class), null, splashRepositoryDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(splashRepositoryBindingKey));

                ServiceDefinitionFactory2 splashVisibilityFetcherInstanceFactory = new ServiceDefinitionFactory2(10);
                BindingKey splashVisibilityFetcherBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SplashVisibilityFetcher.class), null, splashVisibilityFetcherInstanceFactory, singletonKind, emptySecondaryTypes);
                // SplashVisibilityFetcher is a singleton, so one instance is shared by every
                // consumer, unlike the splash reducer, store and presenter, which are built per
                // lookup.
                bindingRegistry2.registerBinding(new SingletonFactory<>(splashVisibilityFetcherBindingKey));

                ServiceDefinition splashReducerInstanceFactory = new ServiceDefinition((byte) 0, 17);
                BindingKey splashReducerBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SplashReducer.class), null, splashReducerInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(splashReducerBindingKey));

                DependencyFactory7 splashStoreInstanceFactory = new DependencyFactory7(20);
                BindingKey splashStoreBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SplashStore.class), null, splashStoreInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(splashStoreBindingKey));

                LinkedDefinition valueHolderInstanceFactory = new LinkedDefinition((byte) 0, 20);
                BindingKey valueHolderBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(ValueHolder.class), null, valueHolderInstanceFactory, singletonKind, emptySecondaryTypes);
                // ValueHolder is a singleton, so everything that resolves it shares one instance.
                bindingRegistry2.registerBinding(new SingletonFactory<>(valueHolderBindingKey));

                DependencyFactory4 changeRepositoryInstanceFactory = new DependencyFactory4(21);
                BindingKey changeRepositoryBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(ChangeRepository.class), null, changeRepositoryInstanceFactory, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(changeRepositoryBindingKey));

                ConfigProviders splashScreenPresenterDefinition = new ConfigProviders(16);
                BindingKey splashScreenPresenterBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(SplashScreenPresenter.class), null, splashScreenPresenterDefinition, sliderBuilderKind, emptySecondaryTypes);
                // SplashScreenPresenter is a factory binding.
                bindingRegistry2.registerBinding(new KoinFactory<>(splashScreenPresenterBindingKey));

                DefinitionFactory bannerLoaderInstanceFactory = new DefinitionFactory(15);
                BindingKey bannerLoaderBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(BannerLoader.class), null, bannerLoaderInstanceFactory, singletonKind, emptySecondaryTypes);
                // BannerLoader, AmountFormat.Factory and DeeplinkStore are singletons registered
                // with singletonKind.
                bindingRegistry2.registerBinding(new SingletonFactory<>(bannerLoaderBindingKey));

                WebProviders metropolisWebPresenterDefinition = new WebProviders(14);
                BindingKey metropolisWebPresenterBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(MetropolisWebPresenter.class), null, metropolisWebPresenterDefinition, sliderBuilderKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new KoinFactory<>(metropolisWebPresenterBindingKey));

                DependencyFactory6 amountFormatFactoryInstanceFactory = new DependencyFactory6((byte) 0, 13);
                BindingKey amountFormatFactoryBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(AmountFormat.Factory.class), null, amountFormatFactoryInstanceFactory, singletonKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new SingletonFactory<>(amountFormatFactoryBindingKey));

                ModuleFactory2 deeplinkStoreFactory = new ModuleFactory2(17);
                BindingKey deeplinkStoreBindingKey = new BindingKey<>(rootQualifier2, classes.kotlinClass(DeeplinkStore.class), null, deeplinkStoreFactory, singletonKind, emptySecondaryTypes);
                bindingRegistry2.registerBinding(new SingletonFactory<>(deeplinkStoreBindingKey));

                DependencyFactory8 analyticsTrackerFactory = new DependencyFactory8((byte) 0, 19);
                BindingKey bindingKey2 = new BindingKey<>(rootQualifier2, classes.kotlinClass(DefaultAnalyticsTracker.class), null, analyticsTrackerFactory, singletonKind, emptySecondaryTypes);
                // Kept in a local because the loop below adds two more map entries pointing at
                // this singleton binding.
                BindingFactory instanceFactory2 = new SingletonFactory<>(bindingKey2);
                bindingRegistry2.registerBinding(instanceFactory2);

                // Also binds the tracker under both navigator types
                ClassReference[] providerClasses = {
                        classes.kotlinClass(ActivityNavigator.class),
                        classes.kotlinClass(MainActivityNavigator.class)
                };

                // getClass null-checks the current secondary types before they are copied.
                Collection qualifierValues3 = (Collection) bindingKey2.secondaryTypes;
                qualifierValues3.getClass();
                // Capacity is the current size plus 2, just enough for the two navigator
                // references appended next, so the list does not grow while it is filled.
                ArrayList mutableList = new ArrayList<>(qualifierValues3.size() + 2);
                mutableList.addAll(qualifierValues3);
                MutableCollectionUtils.addAll(mutableList, providerClasses);
                // The new list replaces the key's secondary types and holds whatever was there
                // before, followed by ActivityNavigator and MainActivityNavigator.
                bindingKey2.secondaryTypes = mutableList;

                // The bound 2 matches the length of providerClasses; adding a third navigator type
                // means changing both the array and this bound.
                for (int i = 0; i < 2; i++) {
                    ClassReference instance = providerClasses[i];
                    // The qualifiers are read again from the binding's key on each pass, so both
                    // entries use the qualifiers the binding was registered with.
                    BindingKey registeredKey = instanceFactory2.bindingKey;
                    KoinQualifier secondaryQualifier = registeredKey.qualifier;
                    KoinQualifier koinQualifier2 = registeredKey.scopeQualifier;
                    StringBuilder stringBuilder = new StringBuilder();
                    MixedUtilities.appendRenderedName(instance, stringBuilder, ':');
                    String value1;
                    // An empty string stands in for a missing qualifier or a null qualifier value,
                    // as in the earlier secondary entries.
                    if (secondaryQualifier == null || (value1 = secondaryQualifier.getValue()) == null) {
                        value1 = "";
                    }
                    // Each pass puts the same SingletonFactory under a different navigator name,
                    // so resolving either navigator type through the map reaches the one
                    // DefaultAnalyticsTracker singleton binding.
                    bindings.put(MultiTypeHandler.appendAll(stringBuilder, value1, ':', koinQualifier2), instanceFactory2);
                }

                return Unit.INSTANCE;
            }

            // Consumes the throwable without re-emitting
            case 11: {
                Throwable throwable = (Throwable) argument;
                // The throwable is only null-checked; nothing is logged or rethrown here.
                throwable.getClass();
                // Every non-null error maps to Unit, so the caller receives a value in place of
                // the error.
                return Unit.INSTANCE;
            }

            // Wraps a list of notifications into an OnMarkNotificationsRead message
            case 12: {
                List messages = (List) argument;
                // A null list throws here; an empty list passes and still produces a message.
                messages.getClass();
                // The list object is passed into the message as is.
                Object event = new OnMarkNotificationsRead(messages);
                return event;
            }

            // Registers the order list dependencies
            case 13: {
                BindingRegistry bindingRegistry3 = (BindingRegistry) argument;
                // A null registry throws here, before any order list binding is added.
                bindingRegistry3.getClass();

                // Every order list binding is a factory, so the view model, requests, mapper,
                // reducers, store and features are each built anew on lookup.
                ClientProviders orderListFactory = new ClientProviders(17);
                ErrorCode rootQualifier = ScopeDefaults.ROOT_KEY;
                Kind factoryKind = Kind.Factory;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                ClassReferenceFactory classes = ClassReferences.factory;
                BindingKey bindingKey3 = new BindingKey<>(rootQualifier, classes.kotlinClass(OrderListViewModel.class), null, orderListFactory, factoryKind, secondaryTypes);
                bindingRegistry3.registerBinding(new KoinFactory<>(bindingKey3));

                OrderListFactories.OrderListRequestsFactory orderListRequestFactory = new OrderListFactories.OrderListRequestsFactory();
                BindingKey bindingKey2 = new BindingKey<>(rootQualifier, classes.kotlinClass(OrderListRequests.class), null, orderListRequestFactory, factoryKind, secondaryTypes);
                bindingRegistry3.registerBinding(new KoinFactory<>(bindingKey2));

                OrderListFactories.OrderListMapperFactory orderListMapperFactory = new OrderListFactories.OrderListMapperFactory();
                BindingKey bindingKey4 = new BindingKey<>(rootQualifier, classes.kotlinClass(OrderListMapper.class), null, orderListMapperFactory, factoryKind, secondaryTypes);
                // OrderListMapper is registered as a factory with no qualifier.
                bindingRegistry3.registerBinding(new KoinFactory<>(bindingKey4));

                OrderListFactories.OrderListActionReducerFactory orderListActionReducerFactory = new OrderListFactories.OrderListActionReducerFactory();
                BindingKey orderListActionReducerBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(OrderListActionReducer.class), null, orderListActionReducerFactory, factoryKind, secondaryTypes);
                bindingRegistry3.registerBinding(new KoinFactory<>(orderListActionReducerBindingKey));

                OrderListFactories.OrderListLoadReducerFactory orderListLoadReducerFactory = new OrderListFactories.OrderListLoadReducerFactory();
                BindingKey orderListLoadReducerBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(OrderListLoadReducer.class), null, orderListLoadReducerFactory, factoryKind, secondaryTypes);
                // The action reducer and the load reducer are registered as two separate factory
                // bindings, each under its own class.
                bindingRegistry3.registerBinding(new KoinFactory<>(orderListLoadReducerBindingKey));

                OrderListFactories.OrderListStoreFactory orderListStoreFactory = new OrderListFactories.OrderListStoreFactory();
                BindingKey orderListStoreBindingKey = new BindingKey<>(rootQualifier, classes.kotlinClass(OrderListStore.class), null, orderListStoreFactory, factoryKind, secondaryTypes);
                bindingRegistry3.registerBinding(new KoinFactory<>(orderListStoreBindingKey));

                OrderListFactories.OrderListFeaturesFactory orderListFeaturesFactory = new OrderListFactories.OrderListFeaturesFactory();
                // OrderListFeatures, the last key, goes through
                // FactoryRegistration.registerProvider together with the registry instead of
                // registerBinding.
                FactoryRegistration.registerProvider(new BindingKey<>(rootQualifier, classes.kotlinClass(OrderListFeatures.class), null, orderListFeaturesFactory, factoryKind, secondaryTypes), bindingRegistry3);

                return Unit.INSTANCE;
            }

            // Configures a horizontal RecyclerView with spacing decorations
            case 14: {
                RecyclerView recyclerView = (RecyclerView) argument;
                // A null RecyclerView throws here, before any setting is changed.
                recyclerView.getClass();
                // Passing null removes the item animator, so item changes appear without
                // RecyclerView's default add, remove and change animations.
                recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);

                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false turns off reverse
                // layout, so items are laid out in a single row in normal order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
                recyclerView.setLayoutManager(layoutManager);

                // addItemDecoration appends to the RecyclerView's decoration list, so running this
                // function twice on one RecyclerView adds a second spacing decoration.
                recyclerView.addItemDecoration(new SpacingItemDecoration());

                // getDimensionPixelSize converts the size_16 dimension into whole pixels for the
                // current screen density before it is handed to the snap helper.
                CenterSnapHelper snapHelper = new CenterSnapHelper(recyclerView.getContext().getResources().getDimensionPixelSize(www.metro.com.R.dimen.size_16));
                // The helper is attached last, after the animator, the horizontal layout manager
                // and the spacing decoration are in place.
                snapHelper.attachTo(recyclerView);

                return Unit.INSTANCE;
            }

            // Accepts the product info and returns Unit
            case 15: {
                ProductInfo productInfo = (ProductInfo) argument;
                int default_int = ProductBasketFooterView.DEFAULT_INT;
                // Only the null check on the product info has any effect; a non-null product info
                // always gives Unit.
                productInfo.getClass();
                return Unit.INSTANCE;
            }

            // Registers the product details dependencies
            case 16: {
                BindingRegistry bindingRegistry4 = (BindingRegistry) argument;
                // A null registry throws here, before any product details binding is added.
                bindingRegistry4.getClass();

                ProductDetailsFactories.SynchronizedIdSetFactory syncIdSetInstanceFactory = new ProductDetailsFactories.SynchronizedIdSetFactory();
                ErrorCode rootScopeQualifier = ScopeDefaults.ROOT_KEY;
                // singletonKindFinal is used only for SynchronizedIdSet; every other product
                // details binding uses factoryKind1.
                Kind singletonKindFinal = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                ClassReferenceFactory classes = ClassReferences.factory;
                // SynchronizedIdSet is the only singleton in this case, so all product details
                // objects resolved from this registry share one instance of it.
                BindingKey syncIdSetBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(SynchronizedIdSet.class), null, syncIdSetInstanceFactory, singletonKindFinal, emptyList);
                bindingRegistry4.registerBinding(new SingletonFactory<>(syncIdSetBindingKey));

                ProductDetailsFactories.ProductDetailsRepositoryFactory productDetailsRepositoryFactory = new ProductDetailsFactories.ProductDetailsRepositoryFactory();
                Kind factoryKind1 = Kind.Factory;
                BindingKey productDetailsRepositoryBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsRepositoryImpl.class), null, productDetailsRepositoryFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsRepositoryBindingKey));

                ProductDetailsFactories.ProductDetailsMapperFactory productDetailsMapperFactory = new ProductDetailsFactories.ProductDetailsMapperFactory();
                BindingKey productDetailsMapperBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsMapper.class), null, productDetailsMapperFactory, factoryKind1, emptyList);
                // ProductDetailsMapper, ProductSummaryMapper and ProductPriceMapper are separate
                // factory bindings, each built anew on lookup.
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsMapperBindingKey));

                ProductDetailsFactories.ProductSummaryMapperFactory productSummaryMapperFactory = new ProductDetailsFactories.ProductSummaryMapperFactory();
                BindingKey productSummaryMapperBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductSummaryMapper.class), null, productSummaryMapperFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productSummaryMapperBindingKey));

                ProductDetailsFactories.ProductPriceMapperFactory productPriceMapperFactory = new ProductDetailsFactories.ProductPriceMapperFactory();
                BindingKey productPriceMapperBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductPriceMapper.class), null, productPriceMapperFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productPriceMapperBindingKey));

                ClientProviders productDetailsRemoteDataSourceFactory = new ClientProviders(18);
                BindingKey productDetailsRemoteDataSourceBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsRemoteDataSource.class), null, productDetailsRemoteDataSourceFactory, factoryKind1, emptyList);
                // ProductDetailsRemoteDataSource is a factory binding with no qualifier.
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsRemoteDataSourceBindingKey));

                ProductDetailsFactories.ProductRepositoryFactory productRepositoryFactory = new ProductDetailsFactories.ProductRepositoryFactory();
                BindingKey productRepositoryBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsRepositoryImpl.class), null, productRepositoryFactory, factoryKind1, emptyList);
                // Kept in a local so the ProductRepository entry below can share this binding
                // object.
                BindingFactory productRepositoryBinding = new KoinFactory<>(productRepositoryBindingKey);
                bindingRegistry4.registerBinding(productRepositoryBinding);

                // Also binds the implementation under its ProductRepository type
                ClassReference productRepositoryBaseClass = classes.kotlinClass(ProductRepository.class);
                BindingKey registeredKey = productRepositoryBinding.bindingKey;
                // As in case 1, the key gets a new secondary types list with ProductRepository
                // appended.
                registeredKey.secondaryTypes = CollectionsKt.plus((Collection) registeredKey.secondaryTypes, productRepositoryBaseClass);
                KoinQualifier instanceQualifier = registeredKey.qualifier;
                KoinQualifier scopeQualifier = registeredKey.scopeQualifier;
                StringBuilder keyBuilder = new StringBuilder();
                MixedUtilities.appendRenderedName(productRepositoryBaseClass, keyBuilder, ':');
                // Stays empty unless the key has a qualifier whose value is not null.
                String qualifierSuffix = "";
                if (instanceQualifier != null) {
                    String value = instanceQualifier.getValue();
                    if (value != null) {
                        qualifierSuffix = value;
                    }
                }
                String appendAll = MultiTypeHandler.appendAll(keyBuilder, qualifierSuffix, ':', scopeQualifier);
                // ProductRepository lookups through the map now reach the
                // ProductDetailsRepositoryImpl binding built by ProductRepositoryFactory.
                bindingRegistry4.bindings.put(appendAll, productRepositoryBinding);

                ProductDetailsFactories.FeaturesFactory productDetailsFeaturesFactory = new ProductDetailsFactories.FeaturesFactory();
                BindingKey productDetailsFeaturesBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsFeatures.class), null, productDetailsFeaturesFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsFeaturesBindingKey));

                ProductDetailsFactories.EffectReducerFactory productDetailsEffectReducerFactory = new ProductDetailsFactories.EffectReducerFactory();
                BindingKey productDetailsEffectReducerBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsEffectReducer.class), null, productDetailsEffectReducerFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsEffectReducerBindingKey));

                ProductDetailsFactories.ReducerFactory productDetailsReducerFactory = new ProductDetailsFactories.ReducerFactory();
                BindingKey productDetailsReducerBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsReducer.class), null, productDetailsReducerFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsReducerBindingKey));

                ProductDetailsFactories.FeatureFactory productDetailsFeatureFactory = new ProductDetailsFactories.FeatureFactory();
                BindingKey productDetailsFeatureBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsFeature.class), null, productDetailsFeatureFactory, factoryKind1, emptyList);
                // ProductDetailsFeature and ProductDetailsFeatures are two distinct bound classes,
                // each with its own factory.
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsFeatureBindingKey));

                ProductDetailsFactories.DependenciesFactory productDetailsDependenciesFactory = new ProductDetailsFactories.DependenciesFactory();
                BindingKey productDetailsDependenciesBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsDependencies.class), null, productDetailsDependenciesFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsDependenciesBindingKey));

                ProductDetailsFactories.UiMapperFactory productDetailsUiMapperFactory = new ProductDetailsFactories.UiMapperFactory();
                BindingKey productDetailsUiMapperBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsUiMapper.class), null, productDetailsUiMapperFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsUiMapperBindingKey));

                ProductDetailsFactories.FooterMapperFactory productFooterMapperFactory = new ProductDetailsFactories.FooterMapperFactory();
                BindingKey productFooterMapperBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductFooterMapper.class), null, productFooterMapperFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(productFooterMapperBindingKey));

                ProductDetailsFactories.CommandHandlerFactory productDetailsCommandHandlerFactory = new ProductDetailsFactories.CommandHandlerFactory();
                BindingKey productDetailsCommandHandlerBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsCommandHandler.class), null, productDetailsCommandHandlerFactory, factoryKind1, emptyList);
                // ProductDetailsCommandHandler is a factory, so each lookup builds a new handler.
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailsCommandHandlerBindingKey));

                NetworkProviders productDetailViewModelFactory = new NetworkProviders(14);
                BindingKey productDetailViewModelBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(ProductDetailsViewModel.class), null, productDetailViewModelFactory, factoryKind1, emptyList);
                // ProductDetailsViewModel and MultiCardViewModel are both factory bindings, so
                // every lookup builds a new view model.
                bindingRegistry4.registerBinding(new KoinFactory<>(productDetailViewModelBindingKey));

                PresenterProviders multiCardViewModelFactory = new PresenterProviders(18);
                BindingKey multiCardViewModelBindingKey = new BindingKey<>(rootScopeQualifier, classes.kotlinClass(MultiCardViewModel.class), null, multiCardViewModelFactory, factoryKind1, emptyList);
                bindingRegistry4.registerBinding(new KoinFactory<>(multiCardViewModelBindingKey));

                ProductDetailsFactories.BottomSheetConstantsFactory multiCardBottomSheetConstantsFactory = new ProductDetailsFactories.BottomSheetConstantsFactory();
                // MultiCardBottomSheetConstants closes the case through
                // FactoryRegistration.registerProvider with the registry.
                FactoryRegistration.registerProvider(new BindingKey<>(rootScopeQualifier, classes.kotlinClass(MultiCardBottomSheetConstants.class), null, multiCardBottomSheetConstantsFactory, factoryKind1, emptyList), bindingRegistry4);

                return Unit.INSTANCE;
            }

            // Checks whether the command is a ShoppingListsReusableCommand
            case 17: {
                ProductDetailsCommand productDetailsCommand = (ProductDetailsCommand) argument;

                // A null command throws NullPointerException here instead of returning false.
                productDetailsCommand.getClass();
                // Returns a boxed Boolean: true only for ShoppingListsReusableCommand and its
                // subclasses, false for every other ProductDetailsCommand.
                return (productDetailsCommand instanceof ProductDetailsCommand.ShoppingListsReusableCommand);
            }

            // Wraps a basket command into a reviews command
            case 18: {
                BasketCommand basketCommand = (BasketCommand) argument;
                // A null basket command throws here, so BasketReusable never wraps null.
                basketCommand.getClass();

                // A new BasketReusable is built on every call around the same command object,
                // which is not copied or changed.
                return new ReviewsCommand.BasketReusable(basketCommand);
            }

            // Reads the nested value, or null when any level is missing
            case 19: {
                StopSharingListMutation.Data data = (StopSharingListMutation.Data) argument;
                // No null check is made in this case: a null Data is allowed and yields null.
                Object value = null;
                if (data != null) {
                    StopSharingListMutation.StopSharingList stopSharingList = data.stopSharingList;
                    if (stopSharingList != null) {
                        StopSharingListMutation.ShoppingList shoppingList = stopSharingList.shoppingList;
                        if (shoppingList != null) {
                            // Example: Data whose stopSharingList.shoppingList.id is x returns x;
                            // a missing stopSharingList or shoppingList returns null, and so does
                            // a null id.
                            value = shoppingList.id;
                        }
                    }
                }
                return value;
            }

            // Wraps the value into an optional
            case 20: {
                // Null-checks the raw argument, so OptionalValues.of is never called with null; a
                // null input throws NullPointerException rather than giving an empty optional.
                argument.getClass();
                return OptionalValues.of(argument);
            }

            // Registers the recipe details dependencies
            case 21: {
                BindingRegistry bindingRegistry5 = (BindingRegistry) argument;
                // A null registry throws here, before any recipe details binding is added.
                bindingRegistry5.getClass();

                // Every recipe details binding uses Kind.Factory, including the view model
                // registered last.
                RecipeDetailsFactories.ProductRepositoryHolderFactory productRepositoryHolderInstanceFactory = new RecipeDetailsFactories.ProductRepositoryHolderFactory();
                ErrorCode defaultQualifier = ScopeDefaults.ROOT_KEY;
                Kind kind = Kind.Factory;
                EmptyList secondaryTypesList = EmptyList.INSTANCE;
                ClassReferenceFactory classes = ClassReferences.factory;
                BindingKey bindingKeyForSingleFactory = new BindingKey<>(defaultQualifier, classes.kotlinClass(ProductRepositoryHolder.class), null, productRepositoryHolderInstanceFactory, kind, secondaryTypesList);
                bindingRegistry5.registerBinding(new KoinFactory<>(bindingKeyForSingleFactory));

                RecipeDetailsFactories.RecipeIngredientsReducerFactory recipeIngredientsReducerInstanceFactory = new RecipeDetailsFactories.RecipeIngredientsReducerFactory();
                BindingKey recipeIngredientsReducerBindingKey = new BindingKey<>(defaultQualifier, classes.kotlinClass(RecipeIngredientsReducer.class), null, recipeIngredientsReducerInstanceFactory, kind, secondaryTypesList);
                bindingRegistry5.registerBinding(new KoinFactory<>(recipeIngredientsReducerBindingKey));

                RecipeDetailsFactories.RecipeDetailsReducerFactory recipeDetailsReducerInstanceFactory = new RecipeDetailsFactories.RecipeDetailsReducerFactory();
                BindingKey recipeDetailsReducerBindingKey = new BindingKey<>(defaultQualifier, classes.kotlinClass(RecipeDetailsReducer.class), null, recipeDetailsReducerInstanceFactory, kind, secondaryTypesList);
                // RecipeIngredientsReducer and RecipeDetailsReducer are separate factory bindings.
                bindingRegistry5.registerBinding(new KoinFactory<>(recipeDetailsReducerBindingKey));

                RecipeDetailsFactories.EventRelayFactory eventRelayInstanceFactory = new RecipeDetailsFactories.EventRelayFactory();
                BindingKey eventRelayBindingKey = new BindingKey<>(defaultQualifier, classes.kotlinClass(EventRelay2.class), null, eventRelayInstanceFactory, kind, secondaryTypesList);
                bindingRegistry5.registerBinding(new KoinFactory<>(eventRelayBindingKey));

                RecipeDetailsFactories.RecipeDetailsSourceFactory recipeDetailsSourceInstanceFactory = new RecipeDetailsFactories.RecipeDetailsSourceFactory();
                BindingKey recipeDetailsSourceBindingKey = new BindingKey<>(defaultQualifier, classes.kotlinClass(RecipeDetailsSource.class), null, recipeDetailsSourceInstanceFactory, kind, secondaryTypesList);
                // RecipeDetailsSource and EventRelay2 are factory bindings with no qualifier.
                bindingRegistry5.registerBinding(new KoinFactory<>(recipeDetailsSourceBindingKey));

                ClientProviders recipeDetailsViewModelInstanceFactory = new ClientProviders(26);
                // RecipeDetailsViewModel, the last key, goes through
                // FactoryRegistration.registerProvider together with the registry.
                FactoryRegistration.registerProvider(new BindingKey<>(defaultQualifier, classes.kotlinClass(RecipeDetailsViewModel.class), null, recipeDetailsViewModelInstanceFactory, kind, secondaryTypesList), bindingRegistry5);

                return Unit.INSTANCE;
            }

            // Registers the buy-ingredients dependencies
            case 22: {
                BindingRegistry koin22 = (BindingRegistry) argument;
                // The registry is held under the local name koin22; a null registry throws before
                // any buy-ingredients binding is added.
                koin22.getClass();

                // All buy-ingredients bindings are factories sharing one root value, kind and
                // empty secondary types list.
                BuyIngredientsFactories.ActorFactory recipeActorInstanceFactory = new BuyIngredientsFactories.ActorFactory();
                ErrorCode recipeActorRootQualifier = ScopeDefaults.ROOT_KEY;
                Kind recipeActorKind = Kind.Factory;
                EmptyList recipeActorSecondaryTypes = EmptyList.INSTANCE;
                ClassReferenceFactory classes = ClassReferences.factory;
                BindingKey recipeActorBindingKey = new BindingKey<>(recipeActorRootQualifier, classes.kotlinClass(RecipeIngredientsActor.class), null, recipeActorInstanceFactory, recipeActorKind, recipeActorSecondaryTypes);
                koin22.registerBinding(new KoinFactory<>(recipeActorBindingKey));

                BuyIngredientsFactories.FeatureFactory recipeIngredientsFeatureInstanceFactory = new BuyIngredientsFactories.FeatureFactory();
                BindingKey recipeIngredientsFeatureBindingKey = new BindingKey<>(recipeActorRootQualifier, classes.kotlinClass(RecipeIngredientsReducer2.class), null, recipeIngredientsFeatureInstanceFactory, recipeActorKind, recipeActorSecondaryTypes);
                // This binding's key is RecipeIngredientsReducer2, so lookups for that class reach
                // the definition built by FeatureFactory.
                koin22.registerBinding(new KoinFactory<>(recipeIngredientsFeatureBindingKey));

                BuyIngredientsFactories.ReducerFactory recipeIngredientsReducerInstanceFactory = new BuyIngredientsFactories.ReducerFactory();
                BindingKey recipeIngredientsReducerBindingKey = new BindingKey<>(recipeActorRootQualifier, classes.kotlinClass(BuyIngredientsReducer.class), null, recipeIngredientsReducerInstanceFactory, recipeActorKind, recipeActorSecondaryTypes);
                koin22.registerBinding(new KoinFactory<>(recipeIngredientsReducerBindingKey));

                BuyIngredientsFactories.MarkerFactory markerInstanceFactory = new BuyIngredientsFactories.MarkerFactory();
                BindingKey markerBindingKey = new BindingKey<>(recipeActorRootQualifier, classes.kotlinClass(RecipeIngredientsMarker.class), null, markerInstanceFactory, recipeActorKind, recipeActorSecondaryTypes);
                koin22.registerBinding(new KoinFactory<>(markerBindingKey));

                BuyIngredientsFactories.DependenciesFactory recipeIngredientsFeatureInstanceFactory2 = new BuyIngredientsFactories.DependenciesFactory();
                BindingKey recipeIngredientsFeatureBindingKey2 = new BindingKey<>(recipeActorRootQualifier, classes.kotlinClass(RecipeIngredientsFeature.class), null, recipeIngredientsFeatureInstanceFactory2, recipeActorKind, recipeActorSecondaryTypes);
                // This binding's key is RecipeIngredientsFeature, so lookups for that class reach
                // the definition built by DependenciesFactory.
                koin22.registerBinding(new KoinFactory<>(recipeIngredientsFeatureBindingKey2));

                BuyIngredientsFactories.SourceFactory recipeIngredientsSourceInstanceFactory = new BuyIngredientsFactories.SourceFactory();
                BindingKey recipeIngredientsSourceBindingKey = new BindingKey<>(recipeActorRootQualifier, classes.kotlinClass(RecipeIngredientsSource.class), null, recipeIngredientsSourceInstanceFactory, recipeActorKind, recipeActorSecondaryTypes);
                koin22.registerBinding(new KoinFactory<>(recipeIngredientsSourceBindingKey));

                ClientProviders recipeIngredientsViewModelInstanceFactory = new ClientProviders(27);
                // BuyIngredientsViewModel, the last key, goes through
                // FactoryRegistration.registerProvider together with the registry.
                FactoryRegistration.registerProvider(new BindingKey<>(recipeActorRootQualifier, classes.kotlinClass(BuyIngredientsViewModel.class), null, recipeIngredientsViewModelInstanceFactory, recipeActorKind, recipeActorSecondaryTypes), koin22);

                return Unit.INSTANCE;
            }

            // Registers the recipes filter dependencies
            case 23: {
                BindingRegistry koin23 = (BindingRegistry) argument;
                // A null registry throws here, before any recipes filter binding is added.
                koin23.getClass();

                RecipesFilterFactories.RecipesFilterStoreFactory recipesFilterStoreInstanceFactory = new RecipesFilterFactories.RecipesFilterStoreFactory();
                ErrorCode recipesFilterRootQualifier = ScopeDefaults.ROOT_KEY;
                Kind recipesFilterKind = Kind.Factory;
                EmptyList recipesFilterSecondaryTypes = EmptyList.INSTANCE;
                ClassReferenceFactory classes = ClassReferences.factory;
                // Lookups go by the class passed to kotlinClass in each key; here that is
                // RecipeFilterMapper, built by the definition from RecipesFilterStoreFactory.
                BindingKey recipesFilterBindingKey = new BindingKey<>(recipesFilterRootQualifier, classes.kotlinClass(RecipeFilterMapper.class), null, recipesFilterStoreInstanceFactory, recipesFilterKind, recipesFilterSecondaryTypes);
                koin23.registerBinding(new KoinFactory<>(recipesFilterBindingKey));

                RecipesFilterFactories.FilterStateFactory filterStateInstanceFactory = new RecipesFilterFactories.FilterStateFactory();
                BindingKey filterStateBindingKey = new BindingKey<>(recipesFilterRootQualifier, classes.kotlinClass(RecipeFilterRepository.class), null, filterStateInstanceFactory, recipesFilterKind, recipesFilterSecondaryTypes);
                // Bound under RecipeFilterRepository as a factory.
                koin23.registerBinding(new KoinFactory<>(filterStateBindingKey));

                RecipesFilterFactories.FilterGatewayFactory filterGatewayInstanceFactory = new RecipesFilterFactories.FilterGatewayFactory();
                BindingKey filterGatewayBindingKey = new BindingKey<>(recipesFilterRootQualifier, classes.kotlinClass(RecipeFilterReducer.class), null, filterGatewayInstanceFactory, recipesFilterKind, recipesFilterSecondaryTypes);
                koin23.registerBinding(new KoinFactory<>(filterGatewayBindingKey));

                RecipesFilterFactories.FilterViewModelFactory filterViewModelInstanceFactory = new RecipesFilterFactories.FilterViewModelFactory();
                BindingKey filterViewModelBindingKey = new BindingKey<>(recipesFilterRootQualifier, classes.kotlinClass(RecipesFilterReducer.class), null, filterViewModelInstanceFactory, recipesFilterKind, recipesFilterSecondaryTypes);
                // Bound under RecipesFilterReducer, with FilterViewModelFactory as its definition.
                koin23.registerBinding(new KoinFactory<>(filterViewModelBindingKey));

                RecipesFilterFactories.FilterPresenterFactory filterPresenterInstanceFactory = new RecipesFilterFactories.FilterPresenterFactory();
                BindingKey filterPresenterBindingKey = new BindingKey<>(recipesFilterRootQualifier, classes.kotlinClass(RecipesFilterStore.class), null, filterPresenterInstanceFactory, recipesFilterKind, recipesFilterSecondaryTypes);
                koin23.registerBinding(new KoinFactory<>(filterPresenterBindingKey));

                RecipesFilterFactories.FilterScreenFactory filterScreenInstanceFactory = new RecipesFilterFactories.FilterScreenFactory();
                BindingKey filterScreenBindingKey = new BindingKey<>(recipesFilterRootQualifier, classes.kotlinClass(RecipesFilterDependencies.class), null, filterScreenInstanceFactory, recipesFilterKind, recipesFilterSecondaryTypes);
                // Bound under RecipesFilterDependencies, with FilterScreenFactory as its
                // definition.
                koin23.registerBinding(new KoinFactory<>(filterScreenBindingKey));

                ClientProviders filterViewModelInstanceFactory2 = new ClientProviders(28);
                // RecipesFilterViewModel, the last key, goes through
                // FactoryRegistration.registerProvider together with the registry.
                FactoryRegistration.registerProvider(new BindingKey<>(recipesFilterRootQualifier, classes.kotlinClass(RecipesFilterViewModel.class), null, filterViewModelInstanceFactory2, recipesFilterKind, recipesFilterSecondaryTypes), koin23);

                return Unit.INSTANCE;
            }
            case 24: {
                // The cast rejects any non-Unit argument with ClassCastException; a null argument
                // passes the cast, and the result is always Unit.INSTANCE.
                Unit unit = (Unit) argument;
                return Unit.INSTANCE;
            }
            case 25: {
                Pair pair = (Pair) argument;
                // A null pair throws here, before its second element is read.
                pair.getClass();
                // Returns the pair's second element as a Boolean; a null second element comes back
                // as null, and a non-Boolean one throws ClassCastException.
                return (Boolean) pair.getSecond();
            }
            case 26: {
                DataResponse.Payload payload = (DataResponse.Payload) argument;
                // A null payload gives null instead of throwing; otherwise the payload's data
                // field is returned, which may itself be null.
                return payload != null ? payload.data : null;
            }

            // Registers the silent push dependencies
            case 27: {
                BindingRegistry bindingRegistry21 = (BindingRegistry) argument;
                // A null registry throws here, before any silent push binding is added.
                bindingRegistry21.getClass();

                DataSourceProviders pushHandlerDefinition = new DataSourceProviders(6);
                ErrorCode rootKey = ScopeDefaults.ROOT_KEY;
                Kind kindFactory = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ClassReferenceFactory classes = ClassReferences.factory;
                // The push handler, parser, repository, tracker and processor are factories;
                // SilentTokenStore is the only singleton in this case.
                BindingKey pushHandlerBindingKey = new BindingKey<>(rootKey, classes.kotlinClass(SilentPushHandler.class), null, pushHandlerDefinition, kindFactory, emptyList);
                bindingRegistry21.registerBinding(new KoinFactory<>(pushHandlerBindingKey));

                ServiceFactory2 silentTokenFactory = new ServiceFactory2(0);
                // Kind.Singleton is passed inline instead of through a local, and the key is
                // wrapped in SingletonFactory to match it.
                BindingKey silentTokenBindingKey = new BindingKey<>(rootKey, classes.kotlinClass(SilentTokenStore.class), null, silentTokenFactory, Kind.Singleton, emptyList);
                bindingRegistry21.registerBinding(new SingletonFactory<>(silentTokenBindingKey));

                MapperProviders pushParserDefinition = new MapperProviders(1);
                BindingKey pushParserBindingKey = new BindingKey<>(rootKey, classes.kotlinClass(SilentPushParser.class), null, pushParserDefinition, kindFactory, emptyList);
                bindingRegistry21.registerBinding(new KoinFactory<>(pushParserBindingKey));

                DispatcherProviders pushRepositoryDefinition = new DispatcherProviders(29);
                BindingKey pushRepositoryBindingKey = new BindingKey<>(rootKey, classes.kotlinClass(SilentPushRepository.class), null, pushRepositoryDefinition, kindFactory, emptyList);
                // SilentPushRepository and SilentPushTracker are factory bindings with no
                // qualifier.
                bindingRegistry21.registerBinding(new KoinFactory<>(pushRepositoryBindingKey));

                ServiceDefinitionFactory2 pushTrackerDefinition = new ServiceDefinitionFactory2(27);
                BindingKey pushTrackerBindingKey = new BindingKey<>(rootKey, classes.kotlinClass(SilentPushTracker.class), null, pushTrackerDefinition, kindFactory, emptyList);
                bindingRegistry21.registerBinding(new KoinFactory<>(pushTrackerBindingKey));

                ProcessorProviders processorDefinition = new ProcessorProviders(3);
                // SilentPushProcessor, the last key, goes through
                // FactoryRegistration.registerProvider together with the registry.
                FactoryRegistration.registerProvider(new BindingKey<>(rootKey, classes.kotlinClass(SilentPushProcessor.class), null, processorDefinition, kindFactory, emptyList), bindingRegistry21);

                return Unit.INSTANCE;
            }

            // Registers the sliders dependencies
            case 28: {
                BindingRegistry bindingRegistry22 = (BindingRegistry) argument;
                // A null registry throws here, before any sliders binding is added.
                bindingRegistry22.getClass();

                SliderFactories.SessionFactory slidersMapperInstanceFactory = new SliderFactories.SessionFactory();
                ErrorCode objKey = ScopeDefaults.ROOT_KEY;
                Kind factoryKind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                ClassReferenceFactory classes = ClassReferences.factory;
                // All four sliders bindings are factories, so each lookup builds a new
                // SlidersMapper, data source, navigator or section mapper.
                BindingKey slidersMapperBindingKey = new BindingKey<>(objKey, classes.kotlinClass(SlidersMapper.class), null, slidersMapperInstanceFactory, factoryKind, emptyList);
                bindingRegistry22.registerBinding(new KoinFactory<>(slidersMapperBindingKey));

                DataSourceProviders slidersRemoteDataSourceInstanceFactory = new DataSourceProviders(7);
                BindingKey slidersRemoteDataSourceBindingKey = new BindingKey<>(objKey, classes.kotlinClass(SlidersRemoteDataSourceImpl.class), null, slidersRemoteDataSourceInstanceFactory, factoryKind, emptyList);
                bindingRegistry22.registerBinding(new KoinFactory<>(slidersRemoteDataSourceBindingKey));

                ServiceFactory2 promotionsNavigatorInstanceFactory = new ServiceFactory2(1);
                BindingKey promotionsNavigatorBindingKey = new BindingKey<>(objKey, classes.kotlinClass(PromotionsNavigator.class), null, promotionsNavigatorInstanceFactory, factoryKind, emptyList);
                // PromotionsNavigator is registered here as a factory with no qualifier.
                bindingRegistry22.registerBinding(new KoinFactory<>(promotionsNavigatorBindingKey));

                MapperProviders sliderSectionMapperInstanceFactory = new MapperProviders(2);
                // SliderSectionMapper, the last key, goes through
                // FactoryRegistration.registerProvider together with the registry.
                FactoryRegistration.registerProvider(new BindingKey<>(objKey, classes.kotlinClass(SliderSectionMapper.class), null, sliderSectionMapperInstanceFactory, factoryKind, emptyList), bindingRegistry22);

                return Unit.INSTANCE;
            }

            // Checks whether the list holds exactly two elements
            default: {
                // Reached by any caseIndex not matched above, negatives and values above 28
                // included; a non-List argument throws ClassCastException.
                List list = (List) argument;
                list.getClass();
                // Example: a two-item list gives true, while lists of 0, 1 or 3 items give false;
                // the result is a boxed Boolean.
                return list.size() == 2;
            }
        }
    }
}
