/*
 * Maps a Resource2 result to a PrePermissionAvailabilityLoaded event, as one shared stateless
 * Function1 instance.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.tea

import unnamed.Resource2

// Constructor reference used by OrderListCommandHandler.loadProductsByArticles to wrap its result.
internal object ProductsByArticlesFactory : Function1<Resource2, CreditCardProfile.CreditCardDetails.PrePermissionAvailabilityLoaded> {
    override fun invoke(p: Resource2): CreditCardProfile.CreditCardDetails.PrePermissionAvailabilityLoaded {
        // The Resource2 goes into the event as received, whatever state it carries.
        return CreditCardProfile.CreditCardDetails.PrePermissionAvailabilityLoaded(p)
    }
}
