/*
 * Holds five required analytics and profile collaborators and offers static helpers that build an
 * AddToCartTrigger for recommendations shown on an orders tab. The static helpers do not touch the
 * instance fields.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType;

import java.util.Objects;

import unnamed.AddToCartTrigger;
import unnamed.CardHolderTracker;
import unnamed.CharSeparatedJoiner;
import unnamed.FunctionHub;
import unnamed.MultiAdapter2;
import unnamed.ProductAnalyticsTracker;
import unnamed.UserProfileUseCase;

public final class OrderListRequests {

    public final GravityInteractor gravityInteractor;
    public final RecommendationsAnalytics analyticsTracker;
    public final ProductAnalyticsTracker productAnalyticsTracker;
    public final CardHolderTracker cardHolderTracker;
    public final UserProfileUseCase userProfileUseCase;

    public OrderListRequests(
        GravityInteractor gravityInteractor,
        RecommendationsAnalytics analyticsTracker,
        ProductAnalyticsTracker productAnalyticsTracker,
        CardHolderTracker cardHolderTracker,
        UserProfileUseCase userProfileUseCase
    ) {
        // Every dependency is checked here, so a missing one fails at construction with
        // NullPointerException rather than at first use.
        this.gravityInteractor = Objects.requireNonNull(gravityInteractor);
        this.analyticsTracker = Objects.requireNonNull(analyticsTracker);
        this.productAnalyticsTracker = Objects.requireNonNull(productAnalyticsTracker);
        this.cardHolderTracker = Objects.requireNonNull(cardHolderTracker);
        this.userProfileUseCase = Objects.requireNonNull(userProfileUseCase);
    }

    /**
     * Builds the trigger from the tab name, a list id derived from the company id, and an item id
     * joining view hierarchy and company id with '_'.
     */
    public static AddToCartTrigger createRequest(OrdersTabType tabType, String viewHierarchy, String companyId) {
        String listIdentifier = FunctionHub.concat("R_", companyId);
        String listIdentifierModel = getTabName(tabType);
        String itemIdentifier = CharSeparatedJoiner.join('_', viewHierarchy, companyId);
        String listIdentifierNuid = "";
        String listIdentifierSource = "Recoms";

        // Argument order is model, empty nuid, list id, source "Recoms", item id, then a fixed 4;
        // keep it matched to the AddToCartTrigger constructor.
        return new AddToCartTrigger(listIdentifierModel, listIdentifierNuid, listIdentifier, listIdentifierSource, itemIdentifier, 4);
    }

    public static String getTabName(OrdersTabType ordersTabType) {
        // A null tab type throws NullPointerException at this switch; for example, Online yields
        // "MyOrdersOnline".
        switch (ordersTabType) {
            case All:
                return "MyOrdersAll";
            case Online:
                return "MyOrdersOnline";
            case Offline:
                return "MyOrdersOffline";
            default:
                // Reached only by an OrdersTabType constant not listed above; null is returned
                // only if this call returns normally.
                MultiAdapter2.noWhenBranchMatched();
                return null;
        }
    }
}
