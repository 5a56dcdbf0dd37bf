/*
 * Passes every location request straight to the injected LocationDataSourceApi and returns its
 * Flowable unchanged. It adds no caching, mapping, threading or error handling, so the source's
 * emissions and errors reach the caller as they are.
 */
package app.metro.digital.leto.metro_android.settings.data.repository

import android.location.Location
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.settings.data.datasource.local.LocationDataSourceApi
import io.reactivex.Flowable

class LocationRepository(
    private val locationDataSource: LocationDataSourceApi
) {

    /**
     * A SecurityException thrown by the data source is not caught here and reaches the caller
     * directly.
     */
    fun fetchLastKnownLocation(locationState: LocationState): Flowable<Location> {
        return locationDataSource.fetchLastKnownLocation(locationState)
    }

    fun getDefaultLocation(): Flowable<Location> {
        return locationDataSource.getDefaultLocation()
    }

    fun fetchDefaultCoordinates(): Flowable<MarketplaceCoordinates> {
        return locationDataSource.fetchDefaultCoordinates()
    }
}
