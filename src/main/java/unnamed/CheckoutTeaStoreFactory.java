/*
 * Builds a CheckoutPaymentValidator from eight collaborators resolved out of the Scope3 argument.
 * They are two trackers, three analytics helpers, an interactor, the UserProfileUseCase and a
 * ResourceStringResolver. CheckoutViewModelFactory passes the resulting validator type as the
 * first argument of CheckoutViewModel.
 */
package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;
import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutPaymentValidator;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;

import kotlin.jvm.functions.Function2;

public final class CheckoutTeaStoreFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        // There is no handling here, so any lookup failure propagates out of invoke before
        // anything is cast or constructed.
        Object appsFlyerInstance = scope3.get(factory.getKotlinClass(AppsFlyerTracker.class), null, null);
        Object productAnalyticsInstance = scope3.get(factory.getKotlinClass(ProductAnalyticsHelper.class), null, null);
        Object bannerAnalyticsInstance = scope3.get(factory.getKotlinClass(BannerAnalytics.class), null, null);
        Object recommendationsInstance = scope3.get(factory.getKotlinClass(RecommendationsAnalytics.class), null, null);
        Object gravityInstance = scope3.get(factory.getKotlinClass(GravityInteractor.class), null, null);
        Object cardHolderInstance = scope3.get(factory.getKotlinClass(CardHolderTracker.class), null, null);
        Object userProfileInstance = scope3.get(factory.getKotlinClass(UserProfileUseCase.class), null, null);
        // The resolver is cast at lookup, unlike the seven results above, which are cast below in
        // reverse order.
        ResourceStringResolver configProvider = (ResourceStringResolver) scope3.get(factory.getKotlinClass(ResourceStringResolver.class), null, null);

        UserProfileUseCase userProfileUseCase = (UserProfileUseCase) userProfileInstance;
        CardHolderTracker cardHolderTracker = (CardHolderTracker) cardHolderInstance;
        GravityInteractor gravityInteractor = (GravityInteractor) gravityInstance;
        RecommendationsAnalytics recommendationsAnalytics = (RecommendationsAnalytics) recommendationsInstance;
        BannerAnalytics bannerAnalytics = (BannerAnalytics) bannerAnalyticsInstance;
        ProductAnalyticsHelper productAnalyticsHelper = (ProductAnalyticsHelper) productAnalyticsInstance;
        AppsFlyerTracker appsFlyerTracker = (AppsFlyerTracker) appsFlyerInstance;

        // The arguments follow the lookup order, not the reversed cast order, with the string
        // resolver last. OrderInteractorFactory and RecipientRepositoryFactory also request the
        // same CardHolderTracker and ResourceStringResolver types.
        return new CheckoutPaymentValidator(appsFlyerTracker, productAnalyticsHelper, bannerAnalytics,
                recommendationsAnalytics, gravityInteractor, cardHolderTracker, userProfileUseCase, configProvider);
    }
}
