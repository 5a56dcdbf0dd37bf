/*
 * Domain entry point for location data. Each method hands off to LocationRepository without
 * changing the arguments or the returned Flowable, so the behaviour and errors are those of the
 * underlying data source.
 */
package app.metro.digital.leto.metro_android.settings.domain

import android.location.Location
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.settings.data.repository.LocationRepository
import io.reactivex.Flowable

class LocationInteractor(
        private val locationRepository: LocationRepository
) {
    /**
     * The name differs from the repository's fetchLastKnownLocation, but the call and its result
     * are the same.
     */
    fun lastKnownLocation(locationState: LocationState): Flowable<Location> {
        return locationRepository.fetchLastKnownLocation(locationState)
    }

    fun getDefaultLocation(): Flowable<Location> {
        return locationRepository.getDefaultLocation()
    }

    fun fetchDefaultCoordinates(): Flowable<MarketplaceCoordinates> {
        return locationRepository.fetchDefaultCoordinates()
    }
}
