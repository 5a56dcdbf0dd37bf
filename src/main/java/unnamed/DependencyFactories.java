/*
 * Builds objects on request through one Function2 whose behaviour is fixed by the integer id
 * chosen at construction: invoke switches on that id and runs one of 29 branches. Most branches
 * treat the first argument as a scope. They fetch each constructor dependency from it by class
 * key, some with a named or class-based qualifier, and return a new instance. A few branches build
 * objects with no dependencies, and four act on a Composer, Bundle or NavController argument
 * instead. The second argument is read only by the branches for ids 6 and 10.
 */
package unnamed;

import com.metro.tea.core.event_source.EventSource;
import com.metro.tea.core.reducer.Reducer;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubcategoriesEffects;
import app.metro.digital.leto.metro_android.core.database.MainDataBase;
import app.metro.digital.leto.metro_android.core.graphql.GraphType;
import app.metro.digital.leto.metro_android.data.api.OpvApi;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultEventSource;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultReducer;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter;
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileNavigation;
import app.metro.digital.leto.metro_android.helpers.AmountFormat;
import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerRepository;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.directional.MetropoliaDirectionalPresenter;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkRouter;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpDialogEventSource;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpDialogReducer;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository;
import app.metro.digital.leto.metro_android.products_filter.data.datasource.ProductsFilterRemoteDataSourceImpl;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsEffects;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.MethodPickerReducer;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerReducer;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListConnectable;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesEffects;
import app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListRuntime;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.google.gson.Gson;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import www.metro.com.R;

/**
 * One class serves as many factories. Each instance keeps a single id, and every call to invoke on
 * that instance takes the same branch, so the id must match the kind of arguments the caller will
 * pass.
 */
public final class DependencyFactories implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 27 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int id;

    /**
     * The byte parameter is ignored; only i decides which branch this instance runs.
     */
    public DependencyFactories(byte b, int i) {
        this.id = i;
    }

    /**
     * The argument is ignored and id is always 16, so an instance built this way always runs the
     * Composer branch that calls ComposeUtils.setContent.
     */
    public DependencyFactories(int i) {
        this.id = 16;
    }

    /**
     * The casts inside each case assume the argument types that case expects, so a mismatched
     * argument fails with ClassCastException. Branches 0, 4, 19 and 22 ignore both arguments and
     * return a fresh object on every call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                return new CreditCardMappers();
            }
            case 1: {
                pl9 scope = (pl9) obj;
                // Every dependency in this method is fetched with scope.a, passing a class key
                // built by o49.a.b and either null or a qualifier as the third argument.
                ShoppingListRepository shoppingListRepository = (ShoppingListRepository) scope.a(o49.a.b(ShoppingListRepository.class), null, null);
                AddToShoppingListSource addToShoppingListSource = (AddToShoppingListSource) scope.a(o49.a.b(AddToShoppingListSource.class), null, null);
                return new AddToShoppingListConnectable(addToShoppingListSource, shoppingListRepository);
            }
            case 2: {
                pl9 scope = (pl9) obj;
                return new RecommendationsAnalytics((AnalyticsDispatcher) scope.a(o49.a.b(AnalyticsDispatcher.class), null, null));
            }
            // Fetches 22 dependencies. The constructor takes them in a different order than they
            // are fetched: orderMergeStore comes before schedulerProvider, and
            // productsCountInteractor before shoppingListRepository. Match parameters by position
            // in the constructor call, not by the fetch order.
            case 3: {
                pl9 scope = (pl9) obj;
                AuthorizationApi authorizationApi = (AuthorizationApi) scope.a(o49.a.b(AuthorizationApi.class), null, null);
                UserRepository userRepository = (UserRepository) scope.a(o49.a.b(UserRepository.class), null, null);
                ShopsRepository shopsRepository = (ShopsRepository) scope.a(o49.a.b(ShopsRepository.class), null, null);
                TokenStorage tokenStorage = (TokenStorage) scope.a(o49.a.b(TokenStorage.class), null, null);
                ApiCartSource apiCartSource = (ApiCartSource) scope.a(o49.a.b(ApiCartSource.class), null, null);
                ProfileSettings profileSettings = (ProfileSettings) scope.a(o49.a.b(ProfileSettings.class), null, null);
                AccountStore accountStore = (AccountStore) scope.a(o49.a.b(AccountStore.class), null, null);
                CartStore cartStore = (CartStore) scope.a(o49.a.b(CartStore.class), null, null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) scope.a(o49.a.b(SchedulerProvider.class), null, null);
                LoginAnalytics loginAnalytics = (LoginAnalytics) scope.a(o49.a.b(LoginAnalytics.class), null, null);
                AuthorisationInfoFetcher authorisationInfoFetcher = (AuthorisationInfoFetcher) scope.a(o49.a.b(AuthorisationInfoFetcher.class), null, null);
                OrderMergeStore orderMergeStore = (OrderMergeStore) scope.a(o49.a.b(OrderMergeStore.class), null, null);
                AppsFlyerTracker appsFlyerTracker = (AppsFlyerTracker) scope.a(o49.a.b(AppsFlyerTracker.class), null, null);
                ShoppingListRepository shoppingListRepository = (ShoppingListRepository) scope.a(o49.a.b(ShoppingListRepository.class), null, null);
                ProductsCountInteractor productsCountInteractor = (ProductsCountInteractor) scope.a(o49.a.b(ProductsCountInteractor.class), null, null);
                SessionFactory sessionFactory = (SessionFactory) scope.a(o49.a.b(SessionFactory.class), null, null);
                PushTokenRegistrar pushTokenRegistrar = (PushTokenRegistrar) scope.a(o49.a.b(PushTokenRegistrar.class), null, null);
                CartMerger cartMerger = (CartMerger) scope.a(o49.a.b(CartMerger.class), null, null);
                LoyaltyCardStore loyaltyCardStore = (LoyaltyCardStore) scope.a(o49.a.b(LoyaltyCardStore.class), null, null);
                CookieStorage cookieStorage = (CookieStorage) scope.a(o49.a.b(CookieStorage.class), null, null);
                MainDataBase mainDataBase = (MainDataBase) scope.a(o49.a.b(MainDataBase.class), null, null);
                LocalLoggerRepository localLoggerRepository = (LocalLoggerRepository) scope.a(o49.a.b(LocalLoggerRepository.class), null, null);
                return new AuthorizationInteractor(authorizationApi, userRepository, shopsRepository, tokenStorage, apiCartSource, profileSettings, accountStore, cartStore, orderMergeStore, schedulerProvider, loginAnalytics, authorisationInfoFetcher, appsFlyerTracker, productsCountInteractor, shoppingListRepository, sessionFactory, pushTokenRegistrar, cartMerger, loyaltyCardStore, cookieStorage, mainDataBase, localLoggerRepository);
            }
            case 4: {
                return new BannerMapper();
            }
            case 5: {
                pl9 scope = (pl9) obj;
                return new SubcategoriesEffects((CategoryRepository) scope.a(o49.a.b(CategoryRepository.class), null, null), (SubcategoriesAnalytics) scope.a(o49.a.b(SubcategoriesAnalytics.class), null, null));
            }
            // Composer callback that draws nothing itself: it returns Unit and calls composer.D
            // only when composer.n returns false.
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The first argument to composer.n is bit 0 of changed, and the second is whether
                // the low two bits differ from 2. With changed = 2 the call is n(0, false); with
                // changed = 3 it is n(1, true).
                if (!composer.n(changed & 1, (changed & 3) != 2)) {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                pl9 scope = (pl9) obj;
                return new EmptySearchDependencies((EmptySearchResultReducer) scope.a(o49.a.b(EmptySearchResultReducer.class), null, null), (EmptySearchResultEventSource) scope.a(o49.a.b(EmptySearchResultEventSource.class), null, null));
            }
            case 8: {
                pl9 scope = (pl9) obj;
                return new FavoritesEffects((ShoppingListRepository) scope.a(o49.a.b(ShoppingListRepository.class), null, null), (ProductsRepository) scope.a(o49.a.b(ProductsRepository.class), null, null), (ProductsCountInteractor) scope.a(o49.a.b(ProductsCountInteractor.class), null, null), (TeaStub) scope.a(o49.a.b(TeaStub.class), null, null), (ProductAnalytics) scope.a(o49.a.b(ProductAnalytics.class), null, null), (OrderMergeStore) scope.a(o49.a.b(OrderMergeStore.class), null, null), (NotificationPermissionFlows) scope.a(o49.a.b(NotificationPermissionFlows.class), null, null));
            }
            case 9: {
                pl9 scope = (pl9) obj;
                return new FeedbackSender((OpvApi) scope.a(o49.a.b(OpvApi.class), null, null), (SchedulerProvider) scope.a(o49.a.b(SchedulerProvider.class), null, null));
            }
            // Reads an int from the Bundle under the key given as the second argument. On Android,
            // getInt returns 0 when the key is absent, so a missing key and a stored 0 look the
            // same.
            case 10: {
                BaseBundle baseBundle = (Bundle) obj;
                String str = (String) obj2;
                return Integer.valueOf(baseBundle.getInt(str));
            }
            case 11: {
                pl9 scope = (pl9) obj;
                return new GsonHolder((Gson) scope.a(o49.a.b(Gson.class), null, null));
            }
            // Navigates to the profile graph and passes the singleton ProfileNavigation.MyData
            // under the key "navigation".
            case 12: {
                NavController navController = (NavController) obj;
                ProfileNavigation.MyData data = ProfileNavigation.MyData.INSTANCE;
                Bundle bundle = new Bundle();
                // The check runs on ProfileNavigation, not on the MyData instance. If that type is
                // neither Parcelable nor Serializable, the bundle stays empty and navigation still
                // happens without the argument.
                if (Parcelable.class.isAssignableFrom(ProfileNavigation.class)) {
                    bundle.putParcelable("navigation", data);
                } else if (Serializable.class.isAssignableFrom(ProfileNavigation.class)) {
                    bundle.putSerializable("navigation", (Serializable) (Object) data);
                }
                // Null navigation options, so the destination's default options apply.
                navController.navigate(R.id.profile_graph, bundle, null);
                return Unit.INSTANCE;
            }
            case 13: {
                pl9 scope = (pl9) obj;
                return new AmountFormat.AmountFormatFactory((Context) scope.a(o49.a.b(Context.class), null, null));
            }
            case 14: {
                pl9 scope = (pl9) obj;
                return new MetropoliaDirectionalPresenter((AuthorizationInteractor) scope.a(o49.a.b(AuthorizationInteractor.class), null, null), (MetropolisInteractor) scope.a(o49.a.b(MetropolisInteractor.class), null, null));
            }
            case 15: {
                pl9 scope = (pl9) obj;
                return new OrderTopUpDialogDependencies((Reducer) scope.a(o49.a.b(OrderTopUpDialogReducer.class), null, null), (EventSource) scope.a(o49.a.b(OrderTopUpDialogEventSource.class), null, null));
            }
            // Ignores the second argument and always passes the result of NumberUtils.toInt(1).
            case 16: {
                Composer composer = (Composer) obj;
                ComposeUtils.setContent(composer, NumberUtils.toInt(1));
                return Unit.INSTANCE;
            }
            case 17: {
                pl9 scope = (pl9) obj;
                ApolloClientFactory apolloClientFactory = (ApolloClientFactory) scope.a(o49.a.b(ApolloClientFactory.class), null, null);
                // The qualifier chooses the OkHttpClient registered under "reviews-okhttp-client"
                // rather than the unqualified one, and GraphType.REVIEWS tells the factory which
                // graph the client targets.
                qna qualifier = new qna("reviews-okhttp-client");
                return apolloClientFactory.create((OkHttpClient) scope.a(o49.a.b(OkHttpClient.class), null, qualifier), GraphType.REVIEWS);
            }
            case 18: {
                pl9 scope = (pl9) obj;
                // Only the ApiFactory lookup is qualified; ProductFilterMapper is fetched without
                // a qualifier.
                qna qualifier = new qna("products-api-graph-ql");
                return new ProductsFilterRemoteDataSourceImpl((ApiFactory) scope.a(o49.a.b(ApiFactory.class), null, qualifier), (ProductFilterMapper) scope.a(o49.a.b(ProductFilterMapper.class), null, null));
            }
            case 19: {
                return new ShoppingListDelegate();
            }
            // Fetches 21 dependencies. The constructor order differs from the fetch order:
            // basketInteractor is followed by notificationPermissionFlows and promotionsAnalytics,
            // and only then by catalogRepository and metropolisInteractor. Keep positions aligned
            // with the PromotionsEffects constructor when adding or removing one.
            case 20: {
                pl9 scope = (pl9) obj;
                ProductAnalytics productAnalytics = (ProductAnalytics) scope.a(o49.a.b(ProductAnalytics.class), null, null);
                OrderMergeStore orderMergeStore = (OrderMergeStore) scope.a(o49.a.b(OrderMergeStore.class), null, null);
                BannersRepository bannersRepository = (BannersRepository) scope.a(o49.a.b(BannersRepository.class), null, null);
                ResolvedRequest resolvedRequest = (ResolvedRequest) scope.a(o49.a.b(ResolvedRequest.class), null, null);
                BasketRepository basketRepository = (BasketRepository) scope.a(o49.a.b(BasketRepository.class), null, null);
                ProductsRepository productsRepository = (ProductsRepository) scope.a(o49.a.b(ProductsRepository.class), null, null);
                SelectedStoreProvider selectedStoreProvider = (SelectedStoreProvider) scope.a(o49.a.b(SelectedStoreProvider.class), null, null);
                SubscriptionFactory subscriptionFactory = (SubscriptionFactory) scope.a(o49.a.b(SubscriptionFactory.class), null, null);
                ProductsCountInteractor productsCountInteractor = (ProductsCountInteractor) scope.a(o49.a.b(ProductsCountInteractor.class), null, null);
                UserRepository userRepository = (UserRepository) scope.a(o49.a.b(UserRepository.class), null, null);
                BasketInteractor basketInteractor = (BasketInteractor) scope.a(o49.a.b(BasketInteractor.class), null, null);
                CatalogRepository catalogRepository = (CatalogRepository) scope.a(o49.a.b(CatalogRepository.class), null, null);
                MetropolisInteractor metropolisInteractor = (MetropolisInteractor) scope.a(o49.a.b(MetropolisInteractor.class), null, null);
                NotificationPermissionFlows notificationPermissionFlows = (NotificationPermissionFlows) scope.a(o49.a.b(NotificationPermissionFlows.class), null, null);
                PromotionsAnalytics promotionsAnalytics = (PromotionsAnalytics) scope.a(o49.a.b(PromotionsAnalytics.class), null, null);
                DeeplinkRouter deeplinkRouter = (DeeplinkRouter) scope.a(o49.a.b(DeeplinkRouter.class), null, null);
                NavigationTracker navigationTracker = (NavigationTracker) scope.a(o49.a.b(NavigationTracker.class), null, null);
                DeliveryTimeProvider deliveryTimeProvider = (DeliveryTimeProvider) scope.a(o49.a.b(DeliveryTimeProvider.class), null, null);
                PromotionsConfig promotionsConfig = (PromotionsConfig) scope.a(o49.a.b(PromotionsConfig.class), null, null);
                PromoRepository promoRepository = (PromoRepository) scope.a(o49.a.b(PromoRepository.class), null, null);
                CategoryMenuProvider categoryMenuProvider = (CategoryMenuProvider) scope.a(o49.a.b(CategoryMenuProvider.class), null, null);
                return new PromotionsEffects(productAnalytics, orderMergeStore, bannersRepository, resolvedRequest, basketRepository, productsRepository, selectedStoreProvider, subscriptionFactory, productsCountInteractor, userRepository, basketInteractor, notificationPermissionFlows, promotionsAnalytics, catalogRepository, metropolisInteractor, deeplinkRouter, navigationTracker, deliveryTimeProvider, promotionsConfig, promoRepository, categoryMenuProvider);
            }
            case 21: {
                pl9 scope = (pl9) obj;
                // The class key of HttpLoggingInterceptor is wrapped as a qualifier. The lookup
                // therefore asks for the Interceptor registered under that class, not for any
                // Interceptor.
                hf5 loggingInterceptorClass = o49.a.b(HttpLoggingInterceptor.class);
                g8b qualifier = new g8b(loggingInterceptorClass);
                Interceptor interceptor = (Interceptor) scope.a(o49.a.b(Interceptor.class), null, qualifier);
                // Passes false as the first constructor argument every time; this branch has no
                // path that passes true.
                return new LoggingInterceptorProvider(false, interceptor);
            }
            case 22: {
                return new HttpClientFactory();
            }
            case 23: {
                pl9 scope = (pl9) obj;
                // The RxDataStore is fetched under the "remote_config_datastore" qualifier, so
                // RemoteConfigCache gets that specific store.
                qna qualifier = new qna("remote_config_datastore");
                return new RemoteConfigCache((androidx.datastore.rxjava2.RxDataStore) scope.a(o49.a.b(androidx.datastore.rxjava2.RxDataStore.class), null, qualifier));
            }
            case 24: {
                pl9 scope = (pl9) obj;
                return new DataStoreRepository((DeliveryRepository) scope.a(o49.a.b(DeliveryRepository.class), null, null));
            }
            case 25: {
                pl9 scope = (pl9) obj;
                return new MethodPickerReducer((ShippingMethodPickerReducer) scope.a(o49.a.b(ShippingMethodPickerReducer.class), null, null));
            }
            case 26: {
                pl9 scope = (pl9) obj;
                SharedProductItemViewMapper sharedProductItemViewMapper = (SharedProductItemViewMapper) scope.a(o49.a.b(SharedProductItemViewMapper.class), null, null);
                return new ProductItemViewMapper(sharedProductItemViewMapper);
            }
            case 27: {
                pl9 scope = (pl9) obj;
                return new ShoppingListRuntime((ShoppingListRepository) scope.a(o49.a.b(ShoppingListRepository.class), null, null));
            }
            // Reached for every id outside 0 to 27, which includes 28 and above and negative
            // values.
            default: {
                pl9 scope = (pl9) obj;
                return new ReplaceOldNumberInputPresenter((UserInteractor) scope.a(o49.a.b(UserInteractor.class), null, null), (CardHolderTracker) scope.a(o49.a.b(CardHolderTracker.class), null, null));
            }
        }
    }
}
