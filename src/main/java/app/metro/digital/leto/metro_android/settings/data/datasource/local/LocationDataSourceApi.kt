/*
 * Contract for location sources: the last known device location for a given LocationState, a
 * default location, and default marketplace coordinates, each delivered as a Flowable.
 */
package app.metro.digital.leto.metro_android.settings.data.datasource.local

import android.location.Location
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.models.LocationState
import io.reactivex.Flowable

interface LocationDataSourceApi {
    /**
     * Implementations may throw SecurityException, for example when location permission is
     * missing. The annotation matters only to Java callers, since Kotlin does not force a catch.
     */
    @Throws(SecurityException::class)
    fun fetchLastKnownLocation(locationState: LocationState): Flowable<Location>
    fun getDefaultLocation(): Flowable<Location>

    fun fetchDefaultCoordinates(): Flowable<MarketplaceCoordinates>
}
