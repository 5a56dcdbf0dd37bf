/*
 * Thirty two-argument lambdas share one Function2, and classId, set by either constructor, picks
 * the switch branch that invoke runs. Most branches are dependency definitions: they take a Scope3
 * and a ParametersHolder, resolve collaborators through Scope3.get by Kotlin class, sometimes with
 * a qualifier in the third argument, and return a new object. The rest are Compose content bodies,
 * coroutine-context fold steps, a navigation listener, a list-saver step and a key builder. Each
 * branch casts both arguments to the types it expects, so pairing a classId with the wrong
 * arguments fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesFeature;
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsRowPartsKt;
import app.metro.digital.leto.metro_android.core.database.MainDataBase;
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultReducer;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebPresenter;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.presenter.FeedbackPhonePresenter;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.AnalyticsEventSender;
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendPresenter;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EventUpdater;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.ResourceProvider;
import app.metro.digital.leto.metro_android.products.data.mapper.ProductMapper;
import app.metro.digital.leto.metro_android.replace_product.data.remote.ReplaceProductRemoteDataSource;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerReducer;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListReducer;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesDependencies;
import app.metro.digital.leto.metro_android.shopping_list.router.ShoppingListNavigation;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;
import app.metro.ds.collapsabletext.CollapsableText$CollapseTextState;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ModuleDefinitionLambda implements Function2 {
    /**
     * Fixed at construction and the only input to the switch; values 0 to 28 select their own
     * case, and any other value, negatives included, runs the default branch.
     */
    public final int classId;

    /**
     * The first argument is not stored, so both constructors behave the same for the same classId.
     */
    public ModuleDefinitionLambda(int ignored, int classId) {
        this.classId = classId;
    }

    public ModuleDefinitionLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // In branches that call getClass on their arguments, a null argument fails with
        // NullPointerException before anything is resolved; the ParametersHolder is only
        // null-checked and never read.
        switch (this.classId) {
            case 0:
                Scope3 factory = (Scope3) first;
                ParametersHolder it = (ParametersHolder) second;
                factory.getClass();
                it.getClass();
                // Needs nothing from the scope; every invoke returns a new reducer.
                return new AddToShoppingListReducer();
            case 1:
                Scope3 factory2 = (Scope3) first;
                ParametersHolder it2 = (ParametersHolder) second;
                factory2.getClass();
                it2.getClass();
                // The AnalyticsDispatcher found by class alone is BannerAnalytics' only argument.
                return new BannerAnalytics((AnalyticsDispatcher) factory2.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsDispatcher.class), null, null));
            case 2:
                Scope3 singleOf = (Scope3) first;
                ParametersHolder it3 = (ParametersHolder) second;
                singleOf.getClass();
                it3.getClass();
                // One TypeQualifierFactory is fetched once and reused for all five lookups, each
                // passing null in both extra get arguments, so the bare-class definition is used.
                TypeQualifierFactory typeQualifierFactory = Reflection.factory;
                Object obj = singleOf.get(typeQualifierFactory.getOrCreateKotlinClass(SessionRemoteSource.class), null, null);
                Object obj2 = singleOf.get(typeQualifierFactory.getOrCreateKotlinClass(SearchApi.class), null, null);
                // Arguments go in lookup order: remote source, search API, cookie repository,
                // SingleFlatMapBuilder, scheduler provider.
                return new SessionRepository((SessionRemoteSource) obj, (SearchApi) obj2, (CookieRepository) singleOf.get(typeQualifierFactory.getOrCreateKotlinClass(CookieRepository.class), null, null), (SingleFlatMapBuilder) singleOf.get(typeQualifierFactory.getOrCreateKotlinClass(SingleFlatMapBuilder.class), null, null), (SchedulerProvider) singleOf.get(typeQualifierFactory.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
            case 3:
                Scope3 factory3 = (Scope3) first;
                ParametersHolder it4 = (ParametersHolder) second;
                factory3.getClass();
                it4.getClass();
                TypeQualifierFactory typeQualifierFactory2 = Reflection.factory;
                return new BringAFriendPresenter((SchedulersProvider) factory3.get(typeQualifierFactory2.getOrCreateKotlinClass(SchedulersProvider.class), null, null), (NotificationPermissionFlows) factory3.get(typeQualifierFactory2.getOrCreateKotlinClass(NotificationPermissionFlows.class), null, null), (UserInteractor) factory3.get(typeQualifierFactory2.getOrCreateKotlinClass(UserInteractor.class), null, null));
            case 4:
                Scope3 factoryScope = (Scope3) first;
                ParametersHolder it5 = (ParametersHolder) second;
                factoryScope.getClass();
                it5.getClass();
                TypeQualifierFactory typeQualifierFactory3 = Reflection.factory;
                // Six unqualified lookups, made left to right in the same order as
                // SubCategoriesFeature's parameters.
                return new SubCategoriesFeature((ApiCartSource) factoryScope.get(typeQualifierFactory3.getOrCreateKotlinClass(ApiCartSource.class), null, null), (Clock) factoryScope.get(typeQualifierFactory3.getOrCreateKotlinClass(Clock.class), null, null), (OrderMergeStore) factoryScope.get(typeQualifierFactory3.getOrCreateKotlinClass(OrderMergeStore.class), null, null), (DeeplinkIntentHandler) factoryScope.get(typeQualifierFactory3.getOrCreateKotlinClass(DeeplinkIntentHandler.class), null, null), (ShopStateRepository) factoryScope.get(typeQualifierFactory3.getOrCreateKotlinClass(ShopStateRepository.class), null, null), (ResolvedRequest) factoryScope.get(typeQualifierFactory3.getOrCreateKotlinClass(ResolvedRequest.class), null, null));
            case 5:
                // List-saver step: the SaverScope is only null-checked, and the saved value is the
                // state's collapsed value cast to Boolean, so a value of another type throws
                // ClassCastException.
                SaverScope listSaver = (SaverScope) first;
                CollapsableText$CollapseTextState it1 = (CollapsableText$CollapseTextState) second;
                listSaver.getClass();
                it1.getClass();
                return (Boolean) it1.collapsed.getValue();
            case 6:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The result of composer.n decides between the IconKt.b call and composer.D; n
                // gets the low bit of changed and whether its two low bits differ from 2, so
                // changed 2 gives n(0, false) and changed 3 gives n(1, true).
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    // The painter comes from ic_ds_x_16 via the composer, and the colour argument
                    // is AppColors.current(composer).icon.
                    IconKt.b(PainterResources.load(www.metro.com.R.drawable.ic_ds_x_16, 0, composer), null, null, AppColors.current(composer).icon, composer, 48, 4);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 7:
                // Fold step over a CoroutineContext: acc is the context built so far and el the
                // next element; StateSource2 elements are added as the result of copy(), other
                // elements as they are, and plus replaces any element in acc with the same key.
                CoroutineContext acc = (CoroutineContext) first;
                CoroutineContext.Element el = (CoroutineContext.Element) second;
                CoroutineContext stateContext;
                if (el instanceof StateSource2) {
                    stateContext = acc.plus(((StateSource2) el).copy());
                } else {
                    stateContext = acc.plus(el);
                }
                return stateContext;
            case 8:
                Scope3 factory4 = (Scope3) first;
                ParametersHolder it6 = (ParametersHolder) second;
                factory4.getClass();
                it6.getClass();
                // EventUpdater receives only the ResourceProvider resolved by class.
                return new EventUpdater((ResourceProvider) factory4.get(Reflection.factory.getOrCreateKotlinClass(ResourceProvider.class), null, null));
            case 9:
                Scope3 factory5 = (Scope3) first;
                ParametersHolder it7 = (ParametersHolder) second;
                factory5.getClass();
                it7.getClass();
                // EmptySearchResultReducer receives only the BasketReducer resolved by class.
                return new EmptySearchResultReducer((BasketReducer) factory5.get(Reflection.factory.getOrCreateKotlinClass(BasketReducer.class), null, null));
            case 10:
                Scope3 factory6 = (Scope3) first;
                ParametersHolder it8 = (ParametersHolder) second;
                factory6.getClass();
                it8.getClass();
                TypeQualifierFactory typeQualifierFactory4 = Reflection.factory;
                // Lookup order is helper, card-holder tracker, analytics tracker, but the
                // constructor takes analytics tracker, card-holder tracker, helper; keep the
                // constructor order when editing.
                ProductAnalyticsHelper productAnalyticsHelper = (ProductAnalyticsHelper) factory6.get(typeQualifierFactory4.getOrCreateKotlinClass(ProductAnalyticsHelper.class), null, null);
                CardHolderTracker cardHolderTracker = (CardHolderTracker) factory6.get(typeQualifierFactory4.getOrCreateKotlinClass(CardHolderTracker.class), null, null);
                ProductAnalyticsTracker productAnalyticsTracker = (ProductAnalyticsTracker) factory6.get(typeQualifierFactory4.getOrCreateKotlinClass(ProductAnalyticsTracker.class), null, null);
                return new FavoritesDependencies(productAnalyticsTracker, cardHolderTracker, productAnalyticsHelper);
            case 11:
                Scope3 factory7 = (Scope3) first;
                ParametersHolder it9 = (ParametersHolder) second;
                factory7.getClass();
                it9.getClass();
                return new FeedbackPhonePresenter();
            case 12:
                Scope3 singleOf2 = (Scope3) first;
                ParametersHolder it10 = (ParametersHolder) second;
                singleOf2.getClass();
                it10.getClass();
                // The definition yields the object returned by dao(), not the database, and the
                // database is looked up again on each invoke.
                return ((MainDataBase) singleOf2.get(Reflection.factory.getOrCreateKotlinClass(MainDataBase.class), null, null)).dao();
            case 13:
                // Navigation listener: the destination is only null-checked, so whatever
                // destination is passed, it navigates to shopping_list_graph with
                // FavoriteProducts.INSTANCE under the bundle key navigation.
                NavController listener = (NavController) first;
                NavDestination destination = (NavDestination) second;
                KProperty<Object>[] delegatedProperties = MainActivity.propertyDelegates;
                listener.getClass();
                destination.getClass();
                ShoppingListNavigation.FavoriteProducts products = ShoppingListNavigation.FavoriteProducts.INSTANCE;
                Bundle bundle = new Bundle();
                // The storage call depends on ShoppingListNavigation's own type: Parcelable comes
                // first, Serializable is the fallback, and if it is neither, the bundle goes out
                // empty and navigation still happens.
                if (Parcelable.class.isAssignableFrom(ShoppingListNavigation.class)) {
                    bundle.putParcelable("navigation", products);
                } else if (Serializable.class.isAssignableFrom(ShoppingListNavigation.class)) {
                    bundle.putSerializable("navigation", (Serializable) (Object) products);
                }
                // Passing null for NavOptions leaves the graph's default options in force.
                listener.navigate(www.metro.com.R.id.shopping_list_graph, bundle, null);
                return Unit.INSTANCE;
            case 14:
                Scope3 factory8 = (Scope3) first;
                ParametersHolder it11 = (ParametersHolder) second;
                factory8.getClass();
                it11.getClass();
                TypeQualifierFactory typeQualifierFactory5 = Reflection.factory;
                return new MetropolisWebPresenter((app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor) factory8.get(typeQualifierFactory5.getOrCreateKotlinClass(app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor.class), null, null), (MetropolisInteractor) factory8.get(typeQualifierFactory5.getOrCreateKotlinClass(MetropolisInteractor.class), null, null));
            case 15:
                Scope3 factory9 = (Scope3) first;
                ParametersHolder it12 = (ParametersHolder) second;
                factory9.getClass();
                it12.getClass();
                return new GravityInteractorHolder((GravityInteractor) factory9.get(Reflection.factory.getOrCreateKotlinClass(GravityInteractor.class), null, null));
            case 16:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                // Compose restart body: the second argument is unboxed and discarded, which still
                // throws NullPointerException when it is null, and loadingPlaceholder receives
                // NumberUtils.updateChangedFlags(1), not the incoming value.
                ProductAvailabilityKt.loadingPlaceholder(composer2, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) first).intValue();
                ProductUi product = (ProductUi) second;
                product.getClass();
                // The index is unboxed and ignored, so the key depends only on article: article
                // 12345 gives replacement_screen_12345, and two products with the same article get
                // equal keys.
                return "replacement_screen_" + product.article;
            case 18:
                Scope3 singleScope = (Scope3) first;
                ParametersHolder it13 = (ParametersHolder) second;
                singleScope.getClass();
                it13.getClass();
                TypeQualifierFactory typeQualifierFactory6 = Reflection.factory;
                // One 60-second ClientTimeout object fills both timeout arguments of create, and
                // the cookie jar is whatever is registered for PersistentCookieJar, used as an
                // okhttp3 CookieJar.
                OkHttpClientFactory okHttpClientFactory = (OkHttpClientFactory) singleScope.get(typeQualifierFactory6.getOrCreateKotlinClass(OkHttpClientFactory.class), null, null);
                ClientTimeout clientTimeout = new ClientTimeout(60L, TimeUnit.SECONDS);
                CookieJar cookieJar = (CookieJar) singleScope.get(typeQualifierFactory6.getOrCreateKotlinClass(PersistentCookieJar.class), null, null);
                // Slot order is the order in which create receives the interceptors:
                // LoggerConfig-qualified, token, service logger, HTTP logging.
                Object[] interceptors = new Interceptor3[4];
                // Slots 0 and 1 are plain Interceptor objects wrapped here in Interceptor3 with
                // true; slots 2 and 3 are resolved as Interceptor3 already and differ only in
                // their ValueHolder3 qualifier.
                Interceptor loggerInterceptor = (Interceptor) singleScope.get(typeQualifierFactory6.getOrCreateKotlinClass(Interceptor.class), null, new ValueHolder3(typeQualifierFactory6.getOrCreateKotlinClass(LoggerConfig.class)));
                interceptors[0] = new Interceptor3(true, loggerInterceptor);
                Interceptor tokenInterceptor = (Interceptor) singleScope.get(typeQualifierFactory6.getOrCreateKotlinClass(ConfigTokenInterceptor.class), null, null);
                interceptors[1] = new Interceptor3(true, tokenInterceptor);
                interceptors[2] = singleScope.get(typeQualifierFactory6.getOrCreateKotlinClass(Interceptor3.class), null, new ValueHolder3(typeQualifierFactory6.getOrCreateKotlinClass(ServiceLoggerInterceptor.class)));
                interceptors[3] = singleScope.get(typeQualifierFactory6.getOrCreateKotlinClass(Interceptor3.class), null, new ValueHolder3(typeQualifierFactory6.getOrCreateKotlinClass(HttpLoggingInterceptor.class)));
                return okHttpClientFactory.create(clientTimeout, clientTimeout, cookieJar, ListUtils.asList(interceptors));
            case 19:
                Scope3 singleScope2 = (Scope3) first;
                ParametersHolder it14 = (ParametersHolder) second;
                singleScope2.getClass();
                it14.getClass();
                return new ProductFilterMapper();
            case 20:
                Scope3 single = (Scope3) first;
                ParametersHolder it15 = (ParametersHolder) second;
                single.getClass();
                it15.getClass();
                TypeQualifierFactory typeQualifierFactory7 = Reflection.factory;
                return new DualReference((BasketErrorMapper) single.get(typeQualifierFactory7.getOrCreateKotlinClass(BasketErrorMapper.class), null, null), (ErrorReporter) single.get(typeQualifierFactory7.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            case 21:
                Scope3 factoryScope2 = (Scope3) first;
                ParametersHolder it16 = (ParametersHolder) second;
                factoryScope2.getClass();
                it16.getClass();
                TypeQualifierFactory typeQualifierFactory8 = Reflection.factory;
                return new AnalyticsEventSender((CardHolderTracker) factoryScope2.get(typeQualifierFactory8.getOrCreateKotlinClass(CardHolderTracker.class), null, null), (BannerAnalytics) factoryScope2.get(typeQualifierFactory8.getOrCreateKotlinClass(BannerAnalytics.class), null, null));
            case 22:
                Scope3 factoryScope3 = (Scope3) first;
                ParametersHolder it17 = (ParametersHolder) second;
                factoryScope3.getClass();
                it17.getClass();
                // The third get argument, ErrorCode("AUTHORIZED"), selects the API definition
                // registered under that qualifier rather than the bare-class one.
                return new CorezoidRepository((CorezoidApi) factoryScope3.get(Reflection.factory.getOrCreateKotlinClass(CorezoidApi.class), null, new ErrorCode("AUTHORIZED")));
            case 23:
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                // Same pattern as the loading placeholder: the incoming value is ignored and
                // PosterPlaceholder receives updateChangedFlags(1).
                RecommendationsRowPartsKt.PosterPlaceholder(composer3, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                Scope3 singleScope3 = (Scope3) first;
                ParametersHolder it18 = (ParametersHolder) second;
                singleScope3.getClass();
                it18.getClass();
                // Level.BODY makes OkHttp log request and response lines, headers and bodies.
                return new HttpLoggingInterceptor(null, 1, null).setLevel(HttpLoggingInterceptor.Level.BODY);
            case 25:
                Scope3 factory10 = (Scope3) first;
                ParametersHolder it19 = (ParametersHolder) second;
                factory10.getClass();
                it19.getClass();
                return new ResponseRecorder();
            case 26:
                Scope3 single2 = (Scope3) first;
                ParametersHolder it20 = (ParametersHolder) second;
                single2.getClass();
                it20.getClass();
                TypeQualifierFactory typeQualifierFactory9 = Reflection.factory;
                // Only ApiFactory carries a qualifier, ErrorCode("products-api-graph-ql"); the
                // shop source and mapper resolve by class alone.
                return new ReplaceProductRemoteDataSource((ShopDataSource) single2.get(typeQualifierFactory9.getOrCreateKotlinClass(ShopDataSource.class), null, null), (ApiFactory) single2.get(typeQualifierFactory9.getOrCreateKotlinClass(ApiFactory.class), null, new ErrorCode("products-api-graph-ql")), (ProductMapper) single2.get(typeQualifierFactory9.getOrCreateKotlinClass(ProductMapper.class), null, null));
            case 27:
                // Counting fold step: the element is ignored and acc2 + 1 is returned, so folding
                // a three-element context from 0 gives 3, while an empty context returns the
                // initial value.
                int acc2 = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return acc2 + 1;
            case 28:
                Scope3 single3 = (Scope3) first;
                ParametersHolder it21 = (ParametersHolder) second;
                single3.getClass();
                it21.getClass();
                return new ShippingMethodPickerReducer();
            default:
                // Runs for every classId not matched above, such as 29 or -1, and returns a
                // provider around the resolved DelegatingHolder.
                Scope3 single4 = (Scope3) first;
                ParametersHolder it22 = (ParametersHolder) second;
                single4.getClass();
                it22.getClass();
                return new DelegatingHolderProvider((DelegatingHolder) single4.get(Reflection.factory.getOrCreateKotlinClass(DelegatingHolder.class), null, null));
        }
    }
}
