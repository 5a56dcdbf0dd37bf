/*
 * Backs the analytics data-source contract with Firebase. Event and screen-name calls go straight
 * to FirebaseAnalyticsManager, and the push token comes from FirebaseMessaging. Each remote-config
 * getter starts its own fetchAndActivate, then in flatMap reads the active value for a key and may
 * parse it. Every getter ends with onErrorReturnItem, so a failure becomes a fallback value
 * instead of an error. The shared FirebaseRemoteConfig instance is the only state these getters
 * touch.
 */
package app.metro.digital.leto.metro_android.firebase.metrica.data.datasource

import android.os.Bundle

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import app.metro.digital.leto.metro_android.firebase.metrica.AbTestParams
import app.metro.digital.leto.metro_android.firebase.metrica.data.model.UseCallDto
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisMainModelDto
import app.metro.digital.leto.metro_android.managers.FirebaseAnalyticsManager
import app.metro.digital.leto.metro_android.splash.data.mapper.EmergencyModeMapper
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

class FirebaseAnalyticsRemoteDataSource(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val firebaseMessaging: FirebaseMessaging,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val emergencyModeMapper: EmergencyModeMapper,
) : FirebaseAnalyticsRemoteDataSourceApi {

    override fun getFirebaseToken(): Flowable<Optional<String>> {
        return firebaseMessaging.token.toFlowable()
    }

    override fun sendEvent(nameEvent: String) {
        firebaseAnalyticsManager.sendEvent(nameEvent)
    }

    override fun sendEventWithData(nameEvent: String, bundleBuilder: () -> Bundle) {
        firebaseAnalyticsManager.sendEventWithData(nameEvent, bundleBuilder)
    }


    /**
     * Any error in the fetch or the read turns into false, so callers cannot tell a disabled flag
     * from a failed fetch.
     */
    override fun getParamsRemoteConfig(key: String): Flowable<Boolean> {
        return firebaseRemoteConfig
            .fetchAndActivate()
            .toFlowable()
            .flatMap {
                val paramFromFirebase = firebaseRemoteConfig.getBoolean(key)
                Flowable.just(paramFromFirebase)
            }
            .onErrorReturnItem(false)
    }

    /**
     * The raw string under the emergency-mode key is handed to EmergencyModeMapper. Any error,
     * including one thrown by the mapper, ends in None.
     */
    override fun getParamEmergencyMode(): Flowable<Optional<EmergencyMode>> {
        return firebaseRemoteConfig
            .fetchAndActivate()
            .toFlowable()
            .flatMap {
                val paramFromFirebase = firebaseRemoteConfig.getString(AbTestParams.REMOTE_CONFIG_EMERGENCY_MODE.value)
                Flowable.just(paramFromFirebase)
            }
            .map { emergencyModeMapper.convertToEmergencyMode(it) }
            .onErrorReturnItem(None)
    }

    override fun getUseCallRemoteConfig(key: String): Flowable<Boolean> {
        return firebaseRemoteConfig
            .fetchAndActivate()
            .toFlowable()
            .flatMap {
                Flowable.just(firebaseRemoteConfig.getString(key))
                    .map {
                        // The key holds JSON parsed into UseCallDto, and the result is true only
                        // when typeOfAuth equals "call". For example, "sms" gives false, and
                        // unparsable JSON throws here and is turned into false below.
                        val useCallObject = Gson().fromJson(it, UseCallDto::class.java)
                        val paramFromFirebase = useCallObject.typeOfAuth == AUTH_TYPE_CALL
                        paramFromFirebase
                    }
            }
            .onErrorReturnItem(false)
    }

    /** Запрашиваем данные по метрополии с ФБ и таймаут на 15 секунд **/
    override fun getMetropolisRemoteConfig(key: String): Flowable<MetropolisMainModelDto> {
        return firebaseRemoteConfig
            .fetchAndActivate()
            .toFlowable()
            .flatMap {
                Flowable.just(firebaseRemoteConfig.getString(key))
                    .map {
                        val metropolisObject =
                            Gson().fromJson(it, MetropolisMainModelDto::class.java)
                        metropolisObject
                    }
            }
            .timeout(MAX_TIME_FOR_WAITING_METROPOLIS, TimeUnit.SECONDS)
            .onErrorReturnItem(MetropolisMainModelDto())
    }

    /**
     * A null screen name is passed to the manager unchanged.
     */
    override fun setScreenName(screenName: String?) {
        firebaseAnalyticsManager.setScreenName(screenName)
    }

    private companion object {
        const val AUTH_TYPE_CALL = "call"

        const val MAX_TIME_FOR_WAITING_METROPOLIS = 15L
    }
}
