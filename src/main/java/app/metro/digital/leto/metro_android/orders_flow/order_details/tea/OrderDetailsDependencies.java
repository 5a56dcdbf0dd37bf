/*
 * Holds four collaborators (two trackers, an interactor and the state helper) as public final
 * fields that callers read directly.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea;

import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;

import unnamed.CardHolderTracker;
import unnamed.ProductAnalyticsTracker;

public final class OrderDetailsDependencies {

    public final CardHolderTracker config;
    public final GravityInteractor gravityInteractor;
    public final ProductAnalyticsTracker tracker;
    public final OrderDetailsStateHelper stateUtils;

    public OrderDetailsDependencies(CardHolderTracker cardHolderTracker, GravityInteractor gravityInteractor, ProductAnalyticsTracker productAnalyticsTracker, OrderDetailsStateHelper orderDetailsStateHelper) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set, so a built instance never holds a null.
        cardHolderTracker.getClass();
        gravityInteractor.getClass();
        productAnalyticsTracker.getClass();
        orderDetailsStateHelper.getClass();
        this.config = cardHolderTracker;
        this.gravityInteractor = gravityInteractor;
        this.tracker = productAnalyticsTracker;
        this.stateUtils = orderDetailsStateHelper;
    }
}
