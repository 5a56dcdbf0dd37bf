/*
 * Domain wrapper over FirebaseAnalyticsRepository that turns AbTestParams entries into the string
 * keys the repository takes and fixes the keys for the metropolis, use-call and new-address flags.
 * Most methods delegate unchanged. getParamEmergencyMode alone reshapes data: it gates the enabled
 * flag on a version threshold and replaces an absent value with a disabled default.
 */
package app.metro.digital.leto.metro_android.firebase.metrica.domain

import android.os.Bundle

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.mapOptional
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.data.repository.FirebaseAnalyticsRepository
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisMainModel
import app.metro.digital.leto.metro_android.helpers.orTrue
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode

import io.reactivex.Flowable

class FirebaseAnalyticsInteractor(
        private val repository: FirebaseAnalyticsRepository
) {

    fun getFirebaseToken(): Flowable<Optional<String>> = repository
            .getFirebaseToken()

    fun sendEvent(nameEvent: String) = repository
            .sendEvent(nameEvent)

    /**
     * This signature requires a non-null Bundle, as the repository does.
     */
    fun sendEventWithData(nameEvent: String, bundleBuilder: () -> Bundle) = repository
        .sendEventWithData(nameEvent, bundleBuilder)

    /**
     * Passes key.value, so any AbTestParams entry works here; the fixed getters below are
     * shortcuts for particular entries.
     */
    fun getParamsRemoteConfig(key: AbTestParams): Flowable<Boolean> = repository
            .getParamsRemoteConfig(key.value)

    // Emergency mode stays enabled only for app builds older than the configured version
    fun getParamEmergencyMode(): Flowable<EmergencyMode> =
            repository.getParamEmergencyMode()
                    .mapOptional {enterModel->
                        enterModel.copy(enabled = enterModel.enabled && enterModel.version?.let { version ->
                            (216 < version)
                        }.orTrue())
                    }
                    .unwrapOptional(EmergencyMode(enabled = false))
                    .map { it!! }

    fun getMetropolisRemoteConfig(): Flowable<MetropolisMainModel> = repository
            .getMetropolisRemoteConfig(AbTestParams.METROPOLIA.value)


    fun getUseCallRemoteConfig(): Flowable<Boolean> = repository
            .getUseCallRemoteConfig(AbTestParams.USE_CALL.value)

    /**
     * Uses the generic Boolean config path, unlike getUseCallRemoteConfig, which has its own
     * repository method.
     */
    fun getDisplayNewAddressConfig(): Flowable<Boolean> = repository
            .getParamsRemoteConfig(AbTestParams.NEW_ADDRESS.value)

    fun setScreenName(screenName: String?) {
        repository.setScreenName(screenName)
    }
}
