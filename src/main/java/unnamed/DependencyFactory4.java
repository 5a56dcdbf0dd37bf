/*
 * Packs thirty unrelated two-argument functions into one Function2, chosen by the kind field fixed
 * at construction. Most branches are dependency factories. In those, p1 is a Scope2 and p2 a
 * ParametersHolder, and they build an object from instances fetched with scope.get, keyed by the
 * class passed through Reflection.ReflectionFactory.getKClass and sometimes narrowed by a
 * StringQualifier. The other branches pair or compare their two arguments, call composables, or
 * navigate a NavController. Only kind is kept between calls, so one instance can be invoked any
 * number of times.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityPresenter;
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory;
import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi;
import app.metro.digital.leto.metro_android.flow.profile.router.ProfileNavigation;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.UnauthorizedProfilePresenter;
import app.metro.digital.leto.metro_android.integrations.inappupdate.model.StoreType;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface;
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor;
import app.metro.digital.leto.metro_android.splash.data.datasourse.api.SplashApi;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DependencyFactory4 implements Function2 {
    /**
     * Branch selector read on every invoke: 0 to 28 pick a numbered case, and every other value,
     * negative ones included, falls to the default promotions converter factory.
     */
    public final int kind;

    /**
     * In this form kind is taken from the second argument, so new DependencyFactory4(7, 3) behaves
     * like new DependencyFactory4(3).
     */
    public DependencyFactory4(int i, int i2) {
        this.kind = i2;
    }

    public DependencyFactory4(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 and p2 to the types it expects, so a non-null argument meant for
        // another kind fails with ClassCastException at the first cast.
        switch (this.kind) {
            case 0:
                Scope2 scope = (Scope2) p1;
                ParametersHolder it = (ParametersHolder) p2;
                // Passes the whole scope rather than resolved instances, as case 27 does for
                // FeatureScopeFactory.
                return new ScopeDependencies(scope);
            case 1:
                Scope2 scope2 = (Scope2) p1;
                ParametersHolder it2 = (ParametersHolder) p2;
                // Returns the shared EmailConfirmationResult.INSTANCE, so every call yields the
                // same object whatever the arguments.
                return EmailConfirmationResult.INSTANCE;
            case 2:
                Scope2 scope3 = (Scope2) p1;
                ParametersHolder it3 = (ParametersHolder) p2;
                InAppUpdateHelper inAppUpdateHelper = (InAppUpdateHelper) scope3.get(Reflection.ReflectionFactory.getKClass(InAppUpdateHelper.class), null, null);
                // AppStoreHolder.storeType is a static read at call time, so the result depends on
                // its value when this factory runs, not when the factory was created.
                StoreType storeType = AppStoreHolder.storeType;
                // A null storeType matches none of the branches below and reaches
                // WhenErrors.noBranchMatched(). Google Play and AppGallery share Play's review
                // launcher; only RuStore gets a ReviewFlowLauncher built from the helper's context.
                if (storeType == StoreType.GOOGLE_PLAY || storeType == StoreType.APP_GALLERY) {
                    return inAppUpdateHelper.getAppUpdateManager();
                }
                if (storeType == StoreType.RUSTORE) {
                    return new ReviewFlowLauncher(inAppUpdateHelper.context);
                }
                WhenErrors.noBranchMatched();
                return null;
            case 3:
                Optional asyncResult = (Optional) p1;
                Optional it4 = (Optional) p2;
                // The first Optional must hold a String or null, otherwise this cast throws; the
                // string is then tested with NullSafeListUtils.isNullOrEmpty.
                boolean tokenEmpty = NullSafeListUtils.isNullOrEmpty((String) asyncResult.getValue());
                // The Boolean is true only when it4 holds a non-null value and tokenEmpty is
                // false. If it4 is empty, the result is (false, it4) whatever the string holds.
                // The second Optional is passed through unchanged as the Pair's second element.
                return new Pair<>(Boolean.valueOf(it4.getValue() != null && !tokenEmpty), it4);
            case 4:
                Scope2 scope4 = (Scope2) p1;
                ParametersHolder it5 = (ParametersHolder) p2;
                // Only UserInteractor is resolved, and the fully qualified name selects the
                // user.domain type.
                return new SelectLegalEntityPresenter((app.metro.digital.leto.metro_android.user.domain.UserInteractor) scope4.get(Reflection.ReflectionFactory.getKClass(app.metro.digital.leto.metro_android.user.domain.UserInteractor.class), null, null));
            case 5:
                Throwable amount = (Throwable) p1;
                Integer progress = (Integer) p2;
                // Packs the Throwable and the Integer unchanged into a Pair with the Throwable
                // first; a null in either position stays null.
                return new Pair<>(amount, progress);
            case 6:
                Scope2 scope5 = (Scope2) p1;
                ParametersHolder it6 = (ParametersHolder) p2;
                // Of the four lookups, only ApolloClientWrapper carries a qualifier,
                // basket-api-graph-ql, while ApiConfig, DefaultViewModelProvider and
                // AnalyticsHelper use none. Argument order must match the BasketRemoteDataSource
                // constructor.
                return new app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource((ApolloClientWrapper) scope5.get(Reflection.ReflectionFactory.getKClass(ApolloClientWrapper.class), null, new StringQualifier("basket-api-graph-ql")), (ApiConfig) scope5.get(Reflection.ReflectionFactory.getKClass(ApiConfig.class), null, null), (DefaultViewModelProvider) scope5.get(Reflection.ReflectionFactory.getKClass(DefaultViewModelProvider.class), null, null), (AnalyticsHelper) scope5.get(Reflection.ReflectionFactory.getKClass(AnalyticsHelper.class), null, null));
            case 7:
                Scope2 scope6 = (Scope2) p1;
                ParametersHolder it7 = (ParametersHolder) p2;
                return new ConsentAdapter((ConsentRepository) scope6.get(Reflection.ReflectionFactory.getKClass(ConsentRepository.class), null, null));
            case 8:
                Scope2 scope7 = (Scope2) p1;
                ParametersHolder it8 = (ParametersHolder) p2;
                return new DelegateHolder2((RequestHandler) scope7.get(Reflection.ReflectionFactory.getKClass(RequestHandler.class), null, null));
            case 9:
                Scope2 scope8 = (Scope2) p1;
                ParametersHolder it9 = (ParametersHolder) p2;
                // Five dependencies are resolved inline in constructor order: OrderMergeStore,
                // FeatureFlags, DeeplinkIntentHandler, PromotionsRepository, RemoteFlagSource.
                return new app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesFeature((OrderMergeStore) scope8.get(Reflection.ReflectionFactory.getKClass(OrderMergeStore.class), null, null), (FeatureFlags) scope8.get(Reflection.ReflectionFactory.getKClass(FeatureFlags.class), null, null), (app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler) scope8.get(Reflection.ReflectionFactory.getKClass(app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler.class), null, null), (PromotionsRepository) scope8.get(Reflection.ReflectionFactory.getKClass(PromotionsRepository.class), null, null), (RemoteFlagSource) scope8.get(Reflection.ReflectionFactory.getKClass(RemoteFlagSource.class), null, null));
            case 10:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ArrowIconKt.ArrowIcon(composer, ComposerHelperKt.dp(1));
                return Unit.INSTANCE;
            case 11:
                Composer c2 = (Composer) p1;
                int flags = (Integer) p2;
                // The two arguments come from the low bits of flags: flags 3 gives (1, true),
                // flags 2 gives (0, false), flags 0 gives (0, true). D is called only when n
                // returns false, and no other call is made either way.
                if (!c2.n(flags & 1, (flags & 3) != 2)) {
                    c2.D();
                }
                return Unit.INSTANCE;
            case 12:
                Composer c3 = (Composer) p1;
                int flags2 = (Integer) p2;
                // Same check as case 11, giving the same arguments for the same flags.
                if (!c3.n(flags2 & 1, (flags2 & 3) != 2)) {
                    c3.D();
                }
                return Unit.INSTANCE;
            case 13:
                Scope2 scope9 = (Scope2) p1;
                ParametersHolder it10 = (ParametersHolder) p2;
                // Builds a new CreateReviewReducer that needs nothing from the scope.
                return new app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewReducer();
            case 14:
                Scope2 scope10 = (Scope2) p1;
                ParametersHolder it11 = (ParametersHolder) p2;
                // Builds a new CategoryFilterHolder with no constructor arguments, so each call
                // gives a separate holder.
                return new app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterHolder();
            case 15:
                Scope2 scope11 = (Scope2) p1;
                ParametersHolder it12 = (ParametersHolder) p2;
                // ProductsLongRequest gets only the CompletableFactory resolved from the scope.
                return new ProductsLongRequest((CompletableFactory) scope11.get(Reflection.ReflectionFactory.getKClass(CompletableFactory.class), null, null));
            case 16:
                Scope2 scope12 = (Scope2) p1;
                ParametersHolder it13 = (ParametersHolder) p2;
                // ShopAnalytics is created fresh on every call, with no dependencies.
                return new ShopAnalytics();
            case 17:
                Scope2 scope13 = (Scope2) p1;
                ParametersHolder it14 = (ParametersHolder) p2;
                // OrderConfigurationService is built on the InstamartApi instance from the scope.
                return new OrderConfigurationService((InstamartApi) scope13.get(Reflection.ReflectionFactory.getKClass(InstamartApi.class), null, null));
            case 18:
                Scope2 scope14 = (Scope2) p1;
                ParametersHolder it15 = (ParametersHolder) p2;
                ApiConfig apiConfig = (ApiConfig) scope14.get(Reflection.ReflectionFactory.getKClass(ApiConfig.class), null, null);
                // ApiConfig is resolved first and the context second, but ServiceFactory takes the
                // context as its first argument.
                Context context = ComposerHelperKt.resolveContext(scope14);
                return new ServiceFactory(context, apiConfig);
            case 19:
                Scope2 scope15 = (Scope2) p1;
                ParametersHolder it16 = (ParametersHolder) p2;
                // NotFoundFeature takes the ShoppingListStore resolved from the scope.
                return new app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.NotFoundFeature((ShoppingListStore) scope15.get(Reflection.ReflectionFactory.getKClass(ShoppingListStore.class), null, null));
            case 20:
                NavController navController = (NavController) p1;
                NavDestination navDestination = (NavDestination) p2;
                KPropertyArray<Object>[] delegates = MainActivity.propertyDelegates;
                ProfileNavigation.Settings dest = ProfileNavigation.Settings.INSTANCE;
                Bundle bundle = new Bundle();
                // The Settings destination goes into the bundle under the key navigation: as a
                // Parcelable if ProfileNavigation implements Parcelable, otherwise as a
                // Serializable if it implements Serializable. If it implements neither, the bundle
                // stays empty.
                if (Parcelable.class.isAssignableFrom(ProfileNavigation.class)) {
                    bundle.putParcelable("navigation", dest);
                } else if (Serializable.class.isAssignableFrom(ProfileNavigation.class)) {
                    bundle.putSerializable("navigation", (Serializable) (Object) dest);
                }
                // Navigates to profile_graph with that bundle and no NavOptions.
                navController.navigate(www.metro.com.R.id.profile_graph, bundle, null);
                return Unit.INSTANCE;
            case 21:
                Scope2 scope16 = (Scope2) p1;
                ParametersHolder it17 = (ParametersHolder) p2;
                // SplashEffectHandler receives the SplashReducer first and the SplashStore second,
                // both from the scope.
                return new SplashEffectHandler((app.metro.digital.leto.metro_android.splash.presentation.tea.SplashReducer) scope16.get(Reflection.ReflectionFactory.getKClass(app.metro.digital.leto.metro_android.splash.presentation.tea.SplashReducer.class), null, null), (app.metro.digital.leto.metro_android.splash.presentation.tea.SplashStore) scope16.get(Reflection.ReflectionFactory.getKClass(app.metro.digital.leto.metro_android.splash.presentation.tea.SplashStore.class), null, null));
            case 22:
                Scope2 scope17 = (Scope2) p1;
                ParametersHolder it18 = (ParametersHolder) p2;
                RetrofitFactory retrofitFactory = (RetrofitFactory) scope17.get(Reflection.ReflectionFactory.getKClass(RetrofitFactory.class), null, null);
                Converter.Factory factory = (Converter.Factory) scope17.get(Reflection.ReflectionFactory.getKClass(GsonConverterFactory.class), null, null);
                CallAdapter.Factory factory2 = (CallAdapter.Factory) scope17.get(Reflection.ReflectionFactory.getKClass(RxErrorHandlingCallAdapterFactory.class), null, null);
                // The SplashApi is created by RetrofitFactory.create from three scope lookups: the
                // Gson converter factory, the Rx error-handling call adapter factory, and the
                // OkHttpClient registered under the qualifier naming a client without CookieJar
                // and RefreshInterceptor.
                return (SplashApi) retrofitFactory.create(factory, factory2, (OkHttpClient) scope17.get(Reflection.ReflectionFactory.getKClass(OkHttpClient.class), null, new StringQualifier("OkHttpClient without CookieJar and RefreshInterceptor")));
            case 23:
                ProfileMenuItem first = (ProfileMenuItem) p1;
                ProfileMenuItem second = (ProfileMenuItem) p2;
                // Two items count as equal here when their titleRes values match, whatever else
                // differs; two items with titleRes 7 and different other fields give true.
                return Boolean.valueOf(first.titleRes == second.titleRes);
            case 24:
                Scope2 scope18 = (Scope2) p1;
                ParametersHolder it19 = (ParametersHolder) p2;
                // OrderTopUpRepositoryImpl is built on the OrderTopUpDataSource resolved from the
                // scope.
                return new OrderTopUpRepositoryImpl((app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource) scope18.get(Reflection.ReflectionFactory.getKClass(app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource.class), null, null));
            case 25:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.components.OtpComponentsKt.OtpIncorrectCodeText(composer2, ComposerHelperKt.dp(1));
                return Unit.INSTANCE;
            case 26:
                Scope2 scope19 = (Scope2) p1;
                ParametersHolder it20 = (ParametersHolder) p2;
                // The ItemAttributeReducer comes first and the EventRelay second, matching the
                // constructor.
                return new app.metro.digital.leto.metro_android.products_filter.presentation.attributes.tea.AttributeFilterSelectionStoreHolder((ItemAttributeReducer) scope19.get(Reflection.ReflectionFactory.getKClass(ItemAttributeReducer.class), null, null), (EventRelay) scope19.get(Reflection.ReflectionFactory.getKClass(EventRelay.class), null, null));
            case 27:
                Scope2 scope20 = (Scope2) p1;
                ParametersHolder it21 = (ParametersHolder) p2;
                // Like case 0, passes the scope itself rather than resolved instances.
                return new FeatureScopeFactory(scope20);
            case 28:
                Scope2 profileScope = (Scope2) p1;
                ParametersHolder profileParams = (ParametersHolder) p2;
                // Twelve dependencies are resolved here in one order and passed to
                // UnauthorizedProfilePresenter in another. loginNavigator is fetched eleventh but
                // passed second, and profileSettingsStore is fetched second but passed fifth.
                // Check the constructor's argument order when adding or moving a lookup.
                app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor authorizationInteractor = (app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor) profileScope.get(Reflection.ReflectionFactory.getKClass(app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor.class), null, null);
                ProfileSettingsStore profileSettingsStore = (ProfileSettingsStore) profileScope.get(Reflection.ReflectionFactory.getKClass(ProfileSettingsStore.class), null, null);
                AppInfoProvider appInfoProvider = (AppInfoProvider) profileScope.get(Reflection.ReflectionFactory.getKClass(AppInfoProvider.class), null, null);
                RegionRepository regionRepository = (RegionRepository) profileScope.get(Reflection.ReflectionFactory.getKClass(RegionRepository.class), null, null);
                OnboardingStorage onboardingStorage = (OnboardingStorage) profileScope.get(Reflection.ReflectionFactory.getKClass(OnboardingStorage.class), null, null);
                AuthEventBus authEventBus = (AuthEventBus) profileScope.get(Reflection.ReflectionFactory.getKClass(AuthEventBus.class), null, null);
                app.metro.digital.leto.metro_android.user.domain.UserInteractor userInteractor = (app.metro.digital.leto.metro_android.user.domain.UserInteractor) profileScope.get(Reflection.ReflectionFactory.getKClass(app.metro.digital.leto.metro_android.user.domain.UserInteractor.class), null, null);
                AuthRequestInterface authRequestInterface = (AuthRequestInterface) profileScope.get(Reflection.ReflectionFactory.getKClass(AuthRequestInterface.class), null, null);
                DeliveryAddressInteractor deliveryAddressInteractor = (DeliveryAddressInteractor) profileScope.get(Reflection.ReflectionFactory.getKClass(DeliveryAddressInteractor.class), null, null);
                CityInteractor cityInteractor = (CityInteractor) profileScope.get(Reflection.ReflectionFactory.getKClass(CityInteractor.class), null, null);
                LoginNavigator loginNavigator = (LoginNavigator) profileScope.get(Reflection.ReflectionFactory.getKClass(LoginNavigator.class), null, null);
                ConfigurationRepository configurationRepository = (ConfigurationRepository) profileScope.get(Reflection.ReflectionFactory.getKClass(ConfigurationRepository.class), null, null);
                return new UnauthorizedProfilePresenter(authorizationInteractor, loginNavigator, appInfoProvider, regionRepository, profileSettingsStore, onboardingStorage, authEventBus, userInteractor, authRequestInterface, deliveryAddressInteractor, cityInteractor, configurationRepository);
            default:
                // Reached for kind 29 and for every value outside 0 to 28.
                Scope2 scope21 = (Scope2) p1;
                ParametersHolder it22 = (ParametersHolder) p2;
                // Besides five scope lookups, the converter gets the Resources of the context
                // returned by ComposerHelperKt.resolveContext, passed fifth, between SliderBuilder
                // and ChartColors.
                return new app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsUiStateConverter((UserSession) scope21.get(Reflection.ReflectionFactory.getKClass(UserSession.class), null, null), (ProductSliderKt) scope21.get(Reflection.ReflectionFactory.getKClass(ProductSliderKt.class), null, null), (BannersKt) scope21.get(Reflection.ReflectionFactory.getKClass(BannersKt.class), null, null), (SliderBuilder) scope21.get(Reflection.ReflectionFactory.getKClass(SliderBuilder.class), null, null), ComposerHelperKt.resolveContext(scope21).getResources(), (ChartColors) scope21.get(Reflection.ReflectionFactory.getKClass(ChartColors.class), null, null));
        }
    }
}
