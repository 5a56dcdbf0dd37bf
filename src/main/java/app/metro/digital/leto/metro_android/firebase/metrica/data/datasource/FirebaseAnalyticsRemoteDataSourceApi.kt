/*
 * Declares the Firebase data-source contract that FirebaseAnalyticsRemoteDataSource implements.
 * Analytics calls return nothing, while token and remote-config reads come back as Flowable
 * streams.
 */
package app.metro.digital.leto.metro_android.firebase.metrica.data.datasource

import android.os.Bundle

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.model.MetropolisMainModelDto
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode

import io.reactivex.Flowable

interface FirebaseAnalyticsRemoteDataSourceApi {
    fun getFirebaseToken(): Flowable<Optional<String>>
    fun sendEvent(nameEvent: String)
    /**
     * The Bundle is supplied as a builder lambda rather than a ready object, and the
     * implementation forwards it untouched to FirebaseAnalyticsManager.
     */
    fun sendEventWithData(nameEvent: String, bundleBuilder: () -> Bundle)
    fun getUseCallRemoteConfig(key: String): Flowable<Boolean>
    fun getParamsRemoteConfig(key: String): Flowable<Boolean>
    fun getMetropolisRemoteConfig(key: String): Flowable<MetropolisMainModelDto>
    fun setScreenName(screenName: String?)
    fun getParamEmergencyMode(): Flowable<Optional<EmergencyMode>>
}
