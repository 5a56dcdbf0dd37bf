/*
 * Passes the integration-state request to its remote data source and returns that Single as is,
 * with no caching or transformation.
 */
package app.metro.digital.leto.metro_android.owox

import app.metro.digital.leto.metro_android.models.services.OwoxStateIntegrationRo

import io.reactivex.Single

class OwoxRepository(private val remoteDataSource: OwoxRemoteDataSourceApi) {

    fun fetchOwoxStateIntegration(): Single<OwoxStateIntegrationRo> {
        return remoteDataSource.fetchOwoxStateIntegration()
    }
}
