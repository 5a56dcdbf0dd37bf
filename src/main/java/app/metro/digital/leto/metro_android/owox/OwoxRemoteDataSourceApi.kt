/*
 * Declares the one call OwoxRepository needs, so any implementation returning the integration
 * state as a Single fits.
 */
package app.metro.digital.leto.metro_android.owox

import app.metro.digital.leto.metro_android.models.services.OwoxStateIntegrationRo

import io.reactivex.Single

interface OwoxRemoteDataSourceApi {
    fun fetchOwoxStateIntegration(): Single<OwoxStateIntegrationRo>
}
