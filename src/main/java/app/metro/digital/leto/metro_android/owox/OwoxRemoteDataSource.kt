/*
 * Implements OwoxRemoteDataSourceApi by delegating the integration-state request to the injected
 * AuthRequestInterface. The returned Single is passed straight back, with no mapping or error
 * handling.
 */
package app.metro.digital.leto.metro_android.owox

import app.metro.digital.leto.metro_android.models.services.OwoxStateIntegrationRo
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface

import io.reactivex.Single

class OwoxRemoteDataSource(private val familyAgencyApi: AuthRequestInterface) :
    OwoxRemoteDataSourceApi {

    override fun fetchOwoxStateIntegration(): Single<OwoxStateIntegrationRo> {
        return familyAgencyApi.fetchOwoxStateIntegration()
    }
}
