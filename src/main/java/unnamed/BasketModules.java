/*
 * Wires the basket screen's object graph for a dependency container. The static initializer runs
 * ModuleDeclarations on a fresh BindingRegistry to fill coreModule, then creates basketModule,
 * whose includedModules list gets coreModule as its only added entry. Each nested Function2 is a
 * constructor callback: given a Scope3 and InjectionParameters, it null-checks both, looks up each
 * constructor argument from the scope by Kotlin class, and returns a new instance. The lookups
 * chain upward: BasketViewModel asks for BasketComponents, BasketCoordinator and
 * BasketFlowDependencies, and those ask for reducers, the effect handler, caches and mappers whose
 * types other callbacks in this class construct.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.basket_flow.BasketViewModel;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketComponents;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketEffectHandler;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketFlowDependencies;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketNext;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketReducer;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketIntentReducer;
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import kotlin.jvm.functions.Function2;

/**
 * Holds only the two static modules and the constructor callbacks; there is no instance state.
 */
public final class BasketModules {
    /**
     * Module handed to callers; nothing is declared into it directly here, so it reaches the
     * basket definitions only through its included coreModule.
     */
    public static final BindingRegistry basketModule;
    /**
     * Module that receives whatever ModuleDeclarations writes; it must be assigned before
     * basketModule is built, because basketModule's include list reads it.
     */
    public static final BindingRegistry coreModule;

    static {
        // Declaration lambda that registers the basket definitions into the module
        ModuleDeclarations declarations = new ModuleDeclarations(3);
        // Starts empty; the declarations object fills it in place rather than returning a new
        // module.
        BindingRegistry module = new BindingRegistry(0);
        // Runs at class initialization, so coreModule is already populated by the time it is
        // published in the next step.
        declarations.invoke(module);
        coreModule = module;
        BindingRegistry rootModule = new BindingRegistry(0);
        // Must come after the coreModule assignment: read any earlier, the static field would
        // still be null and the include list would hold a null entry.
        CollectionUtils.addAll(rootModule.includedModules, new BindingRegistry[]{coreModule});
        basketModule = rootModule;
    }

    /**
     * Builds AnalyticsHelper with no dependencies, so the scope is only null-checked and never
     * queried.
     */
    public static final class AnalyticsHelperFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            // getClass() is called only for its side effect: a null scope or parameters object
            // throws NullPointerException here rather than deep inside a constructor. Every
            // callback below repeats the same two checks, and none of them reads anything from the
            // parameters.
            scope3.getClass();
            parametersHolder.getClass();
            return new AnalyticsHelper();
        }
    }

    /**
     * Builds BasketStateBuilder from a price formatter, the promo cache, the error mapper and the
     * Android Context.
     */
    public static final class BasketCoordinatorFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // Java evaluates constructor arguments left to right, so if a lookup throws, the
            // lookups after it are never attempted; here PriceFormatter is requested first and
            // Context last.
            return new BasketStateBuilder(
                    (PriceFormatter) scope3.get(KotlinReflection.factory.kotlinClass(PriceFormatter.class), null, null),
                    (PromoCache) scope3.get(KotlinReflection.factory.kotlinClass(PromoCache.class), null, null),
                    (BasketErrorMapper) scope3.get(KotlinReflection.factory.kotlinClass(BasketErrorMapper.class), null, null),
                    (Context) scope3.get(KotlinReflection.factory.kotlinClass(Context.class), null, null)
            );
        }
    }

    /**
     * Builds BasketEffectHandler, the widest constructor in this class with sixteen dependencies
     * covering basket, product, authorization, user, shop state, network, order and
     * request-building services.
     */
    public static final class BasketControllerFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // Each lookup is cast to its exact constructor parameter type, so the argument list
            // must keep the constructor's order; ConnectivityManager is fetched as its own binding
            // from the scope, not derived from Context.
            return new BasketEffectHandler(
                    (BasketRepository2) scope3.get(KotlinReflection.factory.kotlinClass(BasketRepository2.class), null, null),
                    (BasketInteractor) scope3.get(KotlinReflection.factory.kotlinClass(BasketInteractor.class), null, null),
                    (ProductsCountInteractor) scope3.get(KotlinReflection.factory.kotlinClass(ProductsCountInteractor.class), null, null),
                    (ProductsRepositoryImpl) scope3.get(KotlinReflection.factory.kotlinClass(ProductsRepositoryImpl.class), null, null),
                    (AuthorizationInteractor) scope3.get(KotlinReflection.factory.kotlinClass(AuthorizationInteractor.class), null, null),
                    (UserInteractor) scope3.get(KotlinReflection.factory.kotlinClass(UserInteractor.class), null, null),
                    (ShopStateRepository) scope3.get(KotlinReflection.factory.kotlinClass(ShopStateRepository.class), null, null),
                    (AuthorisationInfoFetcher) scope3.get(KotlinReflection.factory.kotlinClass(AuthorisationInfoFetcher.class), null, null),
                    (NetworkAvailability) scope3.get(KotlinReflection.factory.kotlinClass(NetworkAvailability.class), null, null),
                    (ConnectivityManager) scope3.get(KotlinReflection.factory.kotlinClass(ConnectivityManager.class), null, null),
                    (OrderMergeStore) scope3.get(KotlinReflection.factory.kotlinClass(OrderMergeStore.class), null, null),
                    (OrderApi) scope3.get(KotlinReflection.factory.kotlinClass(OrderApi.class), null, null),
                    (RequestFactory) scope3.get(KotlinReflection.factory.kotlinClass(RequestFactory.class), null, null),
                    (SingleFactory) scope3.get(KotlinReflection.factory.kotlinClass(SingleFactory.class), null, null),
                    (GravityInteractor) scope3.get(KotlinReflection.factory.kotlinClass(GravityInteractor.class), null, null),
                    (BasketEffectConfig) scope3.get(KotlinReflection.factory.kotlinClass(BasketEffectConfig.class), null, null)
            );
        }
    }

    /**
     * Despite its name, this builds BasketNext, which both BasketReducer and BasketIntentReducer
     * resolve below.
     */
    public static final class BasketDataSourceProvider implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // Needs BasketPriceCalculator, whose callback is LocalStorageFactory and takes no
            // arguments, plus BasketErrorMapper; neither of these pulls further lookups, so
            // BasketNext sits near the bottom of the chain.
            return new BasketNext(
                    (BasketPriceCalculator) scope3.get(KotlinReflection.factory.kotlinClass(BasketPriceCalculator.class), null, null),
                    (BasketErrorMapper) scope3.get(KotlinReflection.factory.kotlinClass(BasketErrorMapper.class), null, null)
            );
        }
    }

    /**
     * Builds BasketReducer from BasketNext together with product lookup, reducer support and error
     * mapping.
     */
    public static final class BasketDataSourceFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // Requesting BasketNext runs the lookups of its own callback,
            // BasketDataSourceProvider, before the other three arguments are resolved.
            return new BasketReducer(
                    (BasketNext) scope3.get(KotlinReflection.factory.kotlinClass(BasketNext.class), null, null),
                    (ProductRepository) scope3.get(KotlinReflection.factory.kotlinClass(ProductRepository.class), null, null),
                    (BasketReducerSupport) scope3.get(KotlinReflection.factory.kotlinClass(BasketReducerSupport.class), null, null),
                    (BasketErrorMapper) scope3.get(KotlinReflection.factory.kotlinClass(BasketErrorMapper.class), null, null)
            );
        }
    }

    /**
     * Combines both reducers and the effect handler into BasketComponents. The constructor takes
     * BasketIntentReducer before BasketReducer, so keep that argument order.
     */
    public static final class BasketStateFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // Resolving these three arguments starts three separate chains, and both reducers
            // request BasketNext again along the way.
            return new BasketComponents(
                    (BasketIntentReducer) scope3.get(KotlinReflection.factory.kotlinClass(BasketIntentReducer.class), null, null),
                    (BasketReducer) scope3.get(KotlinReflection.factory.kotlinClass(BasketReducer.class), null, null),
                    (BasketEffectHandler) scope3.get(KotlinReflection.factory.kotlinClass(BasketEffectHandler.class), null, null)
            );
        }
    }

    /**
     * Despite its name, this builds BasketIntentReducer, not a repository.
     */
    public static final class BasketRepositoryFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // BasketPriceCalculator is requested here and again inside the BasketNext lookup, so
            // building this reducer asks the scope for the calculator type twice.
            return new BasketIntentReducer(
                    (BasketNext) scope3.get(KotlinReflection.factory.kotlinClass(BasketNext.class), null, null),
                    (BasketPriceCalculator) scope3.get(KotlinReflection.factory.kotlinClass(BasketPriceCalculator.class), null, null)
            );
        }
    }

    /**
     * Builds BasketCoordinator from nine dependencies: stores, caches, mappers and Android
     * resource helpers.
     */
    public static final class BasketSummaryFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // BasketStateBuilder and BasketSummaryMapper are built by BasketCoordinatorFactory and
            // CheckoutFactory, so resolving this also runs their formatter, Context, promo cache
            // and error mapper lookups; PromoCache is therefore requested both directly here and
            // through BasketStateBuilder.
            return new BasketCoordinator(
                    (CacheStore) scope3.get(KotlinReflection.factory.kotlinClass(CacheStore.class), null, null),
                    (BasketAlcoholChecker) scope3.get(KotlinReflection.factory.kotlinClass(BasketAlcoholChecker.class), null, null),
                    (BasketCache) scope3.get(KotlinReflection.factory.kotlinClass(BasketCache.class), null, null),
                    (ContextHolder2) scope3.get(KotlinReflection.factory.kotlinClass(ContextHolder2.class), null, null),
                    (ResourceProvider2) scope3.get(KotlinReflection.factory.kotlinClass(ResourceProvider2.class), null, null),
                    (PromoCache) scope3.get(KotlinReflection.factory.kotlinClass(PromoCache.class), null, null),
                    (BasketLocalStore) scope3.get(KotlinReflection.factory.kotlinClass(BasketLocalStore.class), null, null),
                    (BasketStateBuilder) scope3.get(KotlinReflection.factory.kotlinClass(BasketStateBuilder.class), null, null),
                    (BasketSummaryMapper) scope3.get(KotlinReflection.factory.kotlinClass(BasketSummaryMapper.class), null, null)
            );
        }
    }

    /**
     * Builds BasketFlowDependencies, grouping product and recommendation analytics, card holder
     * tracking, GravityInteractor and the user profile use case.
     */
    public static final class BasketTrackerFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // GravityInteractor is requested here and also by the BasketEffectHandler callback, so
            // the view model's graph asks the scope for it twice.
            return new BasketFlowDependencies(
                    (ProductAnalyticsHelper) scope3.get(KotlinReflection.factory.kotlinClass(ProductAnalyticsHelper.class), null, null),
                    (RecommendationsAnalytics) scope3.get(KotlinReflection.factory.kotlinClass(RecommendationsAnalytics.class), null, null),
                    (GravityInteractor) scope3.get(KotlinReflection.factory.kotlinClass(GravityInteractor.class), null, null),
                    (CardHolderTracker) scope3.get(KotlinReflection.factory.kotlinClass(CardHolderTracker.class), null, null),
                    (ProductAnalyticsTracker) scope3.get(KotlinReflection.factory.kotlinClass(ProductAnalyticsTracker.class), null, null),
                    (UserProfileUseCase) scope3.get(KotlinReflection.factory.kotlinClass(UserProfileUseCase.class), null, null)
            );
        }
    }

    /**
     * Builds BasketViewModel, the top of the chain; the types of its arguments are constructed,
     * directly or through their own lookups, by every other callback in this class except
     * AnalyticsHelperFactory.
     */
    public static final class BasketViewModelFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // BasketFlowDependencies is resolved first, so analytics and user lookups run before
            // the larger coordinator and component chains.
            return new BasketViewModel(
                    (BasketFlowDependencies) scope3.get(KotlinReflection.factory.kotlinClass(BasketFlowDependencies.class), null, null),
                    (BasketCoordinator) scope3.get(KotlinReflection.factory.kotlinClass(BasketCoordinator.class), null, null),
                    (ProductInfoBuilder) scope3.get(KotlinReflection.factory.kotlinClass(ProductInfoBuilder.class), null, null),
                    (BasketComponents) scope3.get(KotlinReflection.factory.kotlinClass(BasketComponents.class), null, null),
                    (ProductStoreFactory) scope3.get(KotlinReflection.factory.kotlinClass(ProductStoreFactory.class), null, null)
            );
        }
    }

    /**
     * Builds CacheStore with no arguments; BasketAlcoholChecker and BasketCoordinator both request
     * this type.
     */
    public static final class CacheStoreFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            return new CacheStore();
        }
    }

    /**
     * Builds BasketCache with no arguments; BasketCoordinator is the only callback here that
     * requests it.
     */
    public static final class CartFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            return new BasketCache();
        }
    }

    /**
     * Builds BasketSummaryMapper from a state calculator, the price formatter and the Android
     * Context.
     */
    public static final class CheckoutFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // Context and PriceFormatter are looked up into locals first, and BmplStateCalculator
            // last, even though the constructor takes it first; lookup order therefore differs
            // from argument order, which only matters for which lookup runs first if one throws.
            Context context = (Context) scope3.get(KotlinReflection.factory.kotlinClass(Context.class), null, null);
            PriceFormatter priceFormatter = (PriceFormatter) scope3.get(KotlinReflection.factory.kotlinClass(PriceFormatter.class), null, null);
            return new BasketSummaryMapper(
                    (BmplStateCalculator) scope3.get(KotlinReflection.factory.kotlinClass(BmplStateCalculator.class), null, null),
                    priceFormatter,
                    context
            );
        }
    }

    /**
     * Builds ContextHolder2 wrapping the Context taken from the scope; BasketCoordinator requests
     * it.
     */
    public static final class ConnectivityFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            return new ContextHolder2((Context) scope3.get(KotlinReflection.factory.kotlinClass(Context.class), null, null));
        }
    }

    /**
     * Builds BasketPriceCalculator with no arguments; it is requested by BasketNext and
     * BasketIntentReducer.
     */
    public static final class LocalStorageFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            return new BasketPriceCalculator();
        }
    }

    /**
     * Builds BasketLocalStore from a product item factory and a shopping list status resolver.
     */
    public static final class LocalStoreFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            return new BasketLocalStore(
                    (ProductItemFactory) scope3.get(KotlinReflection.factory.kotlinClass(ProductItemFactory.class), null, null),
                    (ShoppingListStatusResolver) scope3.get(KotlinReflection.factory.kotlinClass(ShoppingListStatusResolver.class), null, null)
            );
        }
    }

    /**
     * Builds BasketAlcoholChecker from the Android Context and the CacheStore type that
     * CacheStoreFactory constructs.
     */
    public static final class PreferenceFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            return new BasketAlcoholChecker(
                    (Context) scope3.get(KotlinReflection.factory.kotlinClass(Context.class), null, null),
                    (CacheStore) scope3.get(KotlinReflection.factory.kotlinClass(CacheStore.class), null, null)
            );
        }
    }

    /**
     * Builds PromoCache with no arguments; BasketStateBuilder and BasketCoordinator both request
     * it.
     */
    public static final class PromoCacheFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            return new PromoCache();
        }
    }

    /**
     * Despite its name, this builds BasketErrorMapper, which three other factories here resolve.
     */
    public static final class TokenStoreFactory implements Function2 {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Scope3 scope3 = (Scope3) obj;
            InjectionParameters parametersHolder = (InjectionParameters) obj2;
            scope3.getClass();
            parametersHolder.getClass();
            // Takes no dependencies, so this mapper can be built without any other binding being
            // resolvable first.
            return new BasketErrorMapper();
        }
    }
}
