/*
 * Singleton function object that wraps a CheckAvailabilityResponse Resource in a
 * MetropolisAvailabilityReached message, usable anywhere a plain mapping function is expected.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToMetropolisAvailabilityReached : (Resource<CheckAvailabilityResponse>) -> TeaMessage.DataUpdate.MetropolisAvailabilityReached {
    override fun invoke(checkAvailabilityResponse: Resource<CheckAvailabilityResponse>) =
        TeaMessage.DataUpdate.MetropolisAvailabilityReached(checkAvailabilityResponse)
}
