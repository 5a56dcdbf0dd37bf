/*
 * Forwards the integration-state request to OwoxRepository unchanged and returns its RxJava Single
 * to callers.
 */
package app.metro.digital.leto.metro_android.owox

import app.metro.digital.leto.metro_android.models.services.OwoxStateIntegrationRo

import io.reactivex.Single

class OwoxInteractor(private val owoxRepository: OwoxRepository) {
    fun fetchOwoxStateIntegration(): Single<OwoxStateIntegrationRo> {
        return owoxRepository.fetchOwoxStateIntegration()
    }
}
