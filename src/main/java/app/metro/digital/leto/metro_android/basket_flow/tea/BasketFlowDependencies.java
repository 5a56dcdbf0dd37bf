/*
 * Holds the analytics, recommendation, card-holder and user-profile collaborators for the basket
 * flow, along with a mutable initialized flag. It also builds the cart-tab recommendation trigger
 * for a given card.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea;

import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;

import unnamed.AddToCartTrigger;
import unnamed.CardHolderTracker;
import unnamed.FunctionHub;
import unnamed.ProductAnalyticsHelper;
import unnamed.ProductAnalyticsTracker;
import unnamed.UserProfileUseCase;

public final class BasketFlowDependencies {
    public final ProductAnalyticsHelper basketStore;
    public final RecommendationsAnalytics analyticsTracker;
    public final GravityInteractor gravityInteractor;
    public final CardHolderTracker cartStore;
    public final ProductAnalyticsTracker orderRepository;
    public final UserProfileUseCase productRepository;
    /**
     * Java initializes this to false. It is public and non-final, so other code sets and reads it.
     */
    public boolean initialized;

    public BasketFlowDependencies(ProductAnalyticsHelper basketStore, RecommendationsAnalytics analyticsTracker, GravityInteractor gravityInteractor, CardHolderTracker cartStore, ProductAnalyticsTracker orderRepository, UserProfileUseCase productRepository) {
        this.basketStore = basketStore;
        this.analyticsTracker = analyticsTracker;
        this.gravityInteractor = gravityInteractor;
        this.cartStore = cartStore;
        this.orderRepository = orderRepository;
        this.productRepository = productRepository;
    }

    /**
     * The cart tab's value, an empty string, "R_" and "Cart_" each combined with the card through
     * FunctionHub.concat, and the label "Recoms" go into the trigger. The trigger ends with a
     * fixed 4.
     */
    public static AddToCartTrigger buildRecommendationRequest(String card) {
        return new AddToCartTrigger(TabName.Cart.getValue(), "", FunctionHub.concat("R_", card), "Recoms", FunctionHub.concat("Cart_", card), 4);
    }
}
