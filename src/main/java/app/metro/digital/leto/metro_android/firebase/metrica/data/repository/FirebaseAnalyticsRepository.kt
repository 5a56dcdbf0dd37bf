/*
 * Data-layer facade over FirebaseAnalyticsRemoteDataSourceApi: events, screen names, the token and
 * remote-config reads are passed straight through to the data source. Only the metropolis config
 * is transformed, by mapping each emission through MetropolisFactory. Event and screen calls
 * return nothing, while reads return Flowables whose timing and errors come from the data source.
 */
package app.metro.digital.leto.metro_android.firebase.metrica.data.repository

import android.os.Bundle

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.firebase.metrica.data.datasource.FirebaseAnalyticsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.home.metropolia.data.repository.MetropolisFactory
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisMainModel
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode

import io.reactivex.Flowable

class FirebaseAnalyticsRepository(
        private val remoteDataSourceApi: FirebaseAnalyticsRemoteDataSourceApi,
        private val metropolisFactory: MetropolisFactory) {

    fun getFirebaseToken(): Flowable<Optional<String>> = remoteDataSourceApi.getFirebaseToken()

    fun sendEvent(
            nameEvent: String
    ) {
        remoteDataSourceApi.sendEvent(nameEvent)
    }

    /**
     * The bundle is supplied as a builder lambda.
     */
    fun sendEventWithData(nameEvent: String, bundleBuilder: () -> Bundle) {
        // The lambda is passed on unevaluated, so whether and when the Bundle is built is decided
        // by the data source.
        remoteDataSourceApi.sendEventWithData(nameEvent, bundleBuilder)
    }

    fun getParamsRemoteConfig(key: String): Flowable<Boolean> = remoteDataSourceApi
            .getParamsRemoteConfig(key)

    fun getParamEmergencyMode(): Flowable<Optional<EmergencyMode>> = remoteDataSourceApi
            .getParamEmergencyMode()

    fun getMetropolisRemoteConfig(key: String): Flowable<MetropolisMainModel> = remoteDataSourceApi
                .getMetropolisRemoteConfig(key)
                .map(metropolisFactory::createMetropolisMainModel)

    fun getUseCallRemoteConfig(key: String): Flowable<Boolean> = remoteDataSourceApi
            .getUseCallRemoteConfig(key)

    /**
     * A null screenName is forwarded unchanged.
     */
    fun setScreenName(screenName: String?) {
        remoteDataSourceApi.setScreenName(screenName)
    }
}
