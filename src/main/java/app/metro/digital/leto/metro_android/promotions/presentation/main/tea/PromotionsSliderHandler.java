/*
 * Gathers the analytics, recommendation and product collaborators used by the promotions screen's
 * sliders, plus three mutable pending lists that start empty. The static buildTabEvent builds an
 * AddToCartTrigger for the promo tab from an event value. handleSalesRecommendation passes the
 * state's sales recommendation result to gravityInteractor for a named placement, and does nothing
 * for other slider types, for a missing placement name or for a missing result.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea;

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics;
import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import unnamed.AddToCartTrigger;
import unnamed.AppsFlyerTracker;
import unnamed.CardHolderTracker;
import unnamed.FunctionHub;
import unnamed.GravityRecommendation;
import unnamed.PlacementSubscriptionManager;
import unnamed.ProductAnalyticsTracker;
import unnamed.PromotionsState;
import unnamed.ResultMappers;
import unnamed.UserProfileUseCase;

public final class PromotionsSliderHandler {
   @NotNull
   public final BannerAnalytics analyticsTracker;
   @NotNull
   public final RecommendationsAnalytics analyticsEvents;
   @NotNull
   public final CardHolderTracker eventFactory;
   @NotNull
   public final GravityInteractor gravityInteractor;
   /**
    * The three pending lists are raw, untyped ArrayLists that each instance creates empty in its
    * constructor.
    */
   @NotNull
   public final ArrayList pendingBanners;
   @NotNull
   public final ArrayList pendingProducts;
   @NotNull
   public final ArrayList pendingSliders;
   @NotNull
   public final AppsFlyerTracker promoLogger;
   @NotNull
   public final PlacementSubscriptionManager productsRepository;
   @NotNull
   public final ProductAnalyticsTracker resourceProvider;
   @NotNull
   public final UserProfileUseCase salesRecommendations;

   public PromotionsSliderHandler(@NotNull ProductAnalyticsTracker resourceProvider, @NotNull BannerAnalytics analyticsTracker, @NotNull CardHolderTracker eventFactory, @NotNull RecommendationsAnalytics analyticsEvents, @NotNull AppsFlyerTracker promoLogger, @NotNull GravityInteractor gravityInteractor, @NotNull UserProfileUseCase salesRecommendations, @NotNull PlacementSubscriptionManager productsRepository) {
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
      Intrinsics.checkNotNullParameter(eventFactory, "eventFactory");
      Intrinsics.checkNotNullParameter(analyticsEvents, "analyticsEvents");
      Intrinsics.checkNotNullParameter(promoLogger, "promoLogger");
      Intrinsics.checkNotNullParameter(gravityInteractor, "gravityInteractor");
      Intrinsics.checkNotNullParameter(salesRecommendations, "salesRecommendations");
      Intrinsics.checkNotNullParameter(productsRepository, "productsRepository");
      this.resourceProvider = resourceProvider;
      this.analyticsTracker = analyticsTracker;
      this.eventFactory = eventFactory;
      this.analyticsEvents = analyticsEvents;
      this.promoLogger = promoLogger;
      this.gravityInteractor = gravityInteractor;
      this.salesRecommendations = salesRecommendations;
      this.productsRepository = productsRepository;
      this.pendingSliders = new ArrayList();
      this.pendingBanners = new ArrayList();
      this.pendingProducts = new ArrayList();
   }

   /**
    * With eventValue "slider" and a promo tab value P, the label comes from FunctionHub.concat of
    * "R_" and "slider", the screen type is P, and the screen name is P + "_" + "slider".
    */
   public static AddToCartTrigger buildTabEvent(String eventValue) {
      String eventLabel = FunctionHub.concat("R_", eventValue);
      String itemScreenType = TabName.Promo.getValue();
      String itemScreenName = TabName.Promo.getValue() + "_" + eventValue;
      // The second argument is always empty and the category is the fixed "Recoms"; only the label
      // and the screen name depend on eventValue.
      return new AddToCartTrigger(itemScreenType, "", eventLabel, "Recoms", itemScreenName, 4);
   }

   public final void handleSalesRecommendation(PromotionsState state, String placementName, SliderType type) {
      // A null or empty placement name ends the call before type is read, so a null type only
      // throws NullPointerException from the switch when a name is present.
      if (placementName != null && placementName.length() != 0) {
        switch (type) {
            case SalesRecommendation:
                // The nested value is taken from the state's salesRecommendations; when it is null
                // nothing is sent to the interactor.
                GravityRecommendation recs = ResultMappers.getNestedValue(state.salesRecommendations);
                if (recs == null) return;
                gravityInteractor.process(placementName, recs);
                break;
            default:
                break;
          }
      }
   }
}
