/*
 * Wraps a Determinate, not a Resource, in BlackFridaySubscriptionReached, returning it from a
 * block body with a single return statement.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Determinate
import unnamed.BlackFridaySubscriptionReached

internal object SubscribeToBlackFridayMapper : Function1<Determinate, BlackFridaySubscriptionReached> {
    override fun invoke(determinate: Determinate): BlackFridaySubscriptionReached {
        return BlackFridaySubscriptionReached(determinate)
    }
}
