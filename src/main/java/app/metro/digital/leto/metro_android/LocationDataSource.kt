/*
 * Provides the device location as an RxJava Flowable, falling back to one fixed default point when
 * permission or GPS is missing, the provider gives no result, or the request takes too long.
 * fetchLastKnownLocation asks the fused location client for a one-off high-accuracy fix only when
 * both flags of LocationState are set. The other two methods always return that same default,
 * either as a Location or as MarketplaceCoordinates built from the same constants, so map and
 * marketplace callers see one point.
 */
package app.metro.digital.leto.metro_android

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceCoordinates
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.settings.data.LocationFactory
import app.metro.digital.leto.metro_android.settings.data.datasource.local.LocationDataSourceApi

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

/**
 * На случай если permissions отсутствуют
 * DEFAULT_LATITUDE DEFAULT_LONGITUDE
 * нужны чтобы нарисовать карту
 * это центр Москвы
 */
class LocationDataSource(
    private val applicationContext: Context,
    private val schedulers: Schedulers,
) : LocationDataSourceApi {

    companion object {
        private const val DEFAULT_LATITUDE = 55.75582593750569
        private const val DEFAULT_LONGITUDE = 37.617300152778625

        /**
         * Seconds to wait for a current fix before the default is emitted instead.
         */
        private const val TIMEOUT_REQUEST_LOCATION = 15L

        /**
         * Built once and shared by every instance and every fallback path.
         */
        private val defaultLocation = LocationFactory.create(
            latitude = DEFAULT_LATITUDE,
            longitude = DEFAULT_LONGITUDE,
        )
    }

    /**
     * Created on first use, so callers without permission or GPS never build the client.
     */
    private val locationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }

    @SuppressLint("MissingPermission")
    @Throws(SecurityException::class)
    override fun fetchLastKnownLocation(locationState: LocationState): Flowable<Location> =
        when {
            locationState.hasPermission && locationState.isEnabledGps -> {
                // If no item arrives within the timeout, the stream switches to the default
                // wrapped in an Optional. The map then unwraps any empty Optional to the default,
                // so subscribers receive a Location in every non-error case.
                locationProviderClient.getCurrentLocation(
                    LocationRequest.PRIORITY_HIGH_ACCURACY,
                    CancellationTokenSource().token,
                ).toFlowable(defaultLocation)
                    .subscribeOn(schedulers.computation)
                    .timeout(
                        TIMEOUT_REQUEST_LOCATION,
                        TimeUnit.SECONDS,
                        Flowable.just(defaultLocation.toOptional())
                    )
                    .map { lastLocation: Optional<Location> ->
                        lastLocation.orElse(defaultLocation)
                    }
            }
            else -> { // no permission or GPS disabled
                Flowable.just(defaultLocation)
            }
    }

    override fun getDefaultLocation(): Flowable<Location> =
        Flowable.just(defaultLocation)

    override fun fetchDefaultCoordinates(): Flowable<MarketplaceCoordinates> =
        Flowable.just(
            MarketplaceCoordinates(
                latitude = DEFAULT_LATITUDE,
                longitude = DEFAULT_LONGITUDE,
            )
        )
}
