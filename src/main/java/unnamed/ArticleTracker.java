/*
 * Sends recommendation analytics for the main tab and forwards slider recommendations to the
 * gravity interactor. The constructor null-checks all ten arguments and keeps eight of them as
 * fields. trackProductViewed turns a product's name, article and count into a
 * productTracker.sendRecommendationView call. openSliderTarget takes one recommendation result
 * from a HubState, chosen by slider type, and passes it with the given string to
 * gravityInteractor.process. createRecomsTab is static and builds a trigger without using any
 * instance state.
 */
package unnamed;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;
import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType;

import java.util.ArrayList;

public final class ArticleTracker {
    public final AppsFlyerTracker analytics;
    public final BannerAnalytics tracker;
    public final RecommendationsAnalytics productTracker;
    public final GravityInteractor gravityInteractor;
    public final ProductAnalyticsTracker sliderRepository;
    public final CardHolderTracker cartRepository;
    public final UserProfileUseCase userRepository;
    public final PlacementSubscriptionManager profileRepository;
    public final ArrayList pendingItems;
    public final ArrayList pendingEvents;
    public boolean pending;

    public ArticleTracker(
            ProductAnalyticsHelper gson,
            AppsFlyerTracker analytics,
            BannerAnalytics tracker,
            RecommendationsAnalytics productTracker,
            GravityInteractor gravityInteractor,
            ProductAnalyticsTracker sliderRepository,
            CardHolderTracker cartRepository,
            UserProfileUseCase userRepository,
            PlacementSubscriptionManager profileRepository,
            ArgumentHolder dateTimeFormatter
    ) {
        // getClass() throws NullPointerException on a null argument, so a missing dependency fails
        // construction instead of a later call.
        gson.getClass();
        analytics.getClass();
        tracker.getClass();
        productTracker.getClass();
        gravityInteractor.getClass();
        sliderRepository.getClass();
        cartRepository.getClass();
        userRepository.getClass();
        profileRepository.getClass();
        dateTimeFormatter.getClass();
        this.analytics = analytics;
        this.tracker = tracker;
        this.productTracker = productTracker;
        this.gravityInteractor = gravityInteractor;
        this.sliderRepository = sliderRepository;
        this.cartRepository = cartRepository;
        this.userRepository = userRepository;
        this.profileRepository = profileRepository;
        this.pendingItems = new ArrayList();
        this.pendingEvents = new ArrayList();
    }

    /**
     * The third argument is FunctionHub.concat of "R_" and str, and the fifth joins the main tab
     * value and str with an underscore, so str "abc" gives a fifth value ending in "_abc". The
     * second argument is always empty and the last is the constant 4.
     */
    public static AddToCartTrigger createRecomsTab(String str) {
        return new AddToCartTrigger(TabName.Main.getValue(), "", FunctionHub.concat("R_", str), "Recoms", TabName.Main.getValue() + "_" + str, 4);
    }

    public final void trackProductViewed(ProductModel productModel, String str) {
        String str2;
        TabName name = TabName.Main;
        String value = name.getValue();
        String name2 = productModel.getName();
        Integer article = productModel.getArticle();
        if (article != null) {
            str2 = String.valueOf(article.intValue());
        } else {
            str2 = null;
        }
        // A product without an article number sends an empty string instead of null, while article
        // 12345 is sent as "12345".
        if (str2 == null) {
            str2 = "";
        }
        int count = productModel.getCount();
        this.productTracker.sendRecommendationView(name, value, str, str2, name2, count);
    }

    public final void openSliderTarget(HubState hubState, String str, SliderType sliderType) {
        GravityRecommendation recommendation;
        // A null or empty str returns without any call, so an empty key never reaches the
        // interactor.
        if (str != null && str.length() != 0) {
            // Ordinal 2 reads fishRecommendations, 3 reads sliderRecommendations and 5 reads
            // holidaysRecommendations, and every other ordinal does nothing. Because the switch
            // depends on declaration order, reordering SliderType constants changes which result
            // each type sends.
            int ordinal = sliderType.ordinal();
            GravityInteractor gravityInteractor = this.gravityInteractor;
            switch (ordinal) {
                case 2:
                    // A null from AsyncValues.valueOrNull skips the process call, and each branch
                    // has the same guard.
                    recommendation = AsyncValues.valueOrNull(hubState.fishRecommendations);
                    if (recommendation != null) {
                        gravityInteractor.process(str, recommendation);
                    }
                    break;
                case 3:
                    recommendation = AsyncValues.valueOrNull(hubState.sliderRecommendations);
                    if (recommendation != null) {
                        gravityInteractor.process(str, recommendation);
                    }
                    break;
                case 5:
                    recommendation = AsyncValues.valueOrNull(hubState.holidaysRecommendations);
                    if (recommendation != null) {
                        gravityInteractor.process(str, recommendation);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
