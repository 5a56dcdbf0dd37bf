package app.metro.digital.leto.metro_android.splash.presentation

import android.content.Intent
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.models.LocationState
import app.metro.digital.leto.metro_android.settings.data.LocationFactory
import app.metro.digital.leto.metro_android.settings.data.model.LocationData
import app.metro.digital.leto.metro_android.settings.domain.LocationInteractor
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The splash activity's presenter (SplashScreenActivity): reports where the device is, and opens
 * the next screen once the remote emergency mode is known. The store-based presenter of the later
 * splash dialog is tea/SplashScreenPresenter.kt.
 */
class SplashScreenPresenter(
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val locationInteractor: LocationInteractor,
    private val userInteractor: UserInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
) : BaseMvpPresenter<SplashScreenView>() {

    /** The device's last known location (or the default one), stamped with the user and the time. */
    fun fetchLocation(hasPermission: Boolean, isEnabledGps: Boolean) {
        locationInteractor.lastKnownLocation(LocationState(hasPermission, isEnabledGps))
            .firstOrError()
            .zipWith(userInteractor.getYandexMetricaUserId(), BiFunction { location, userId ->
                LocationFactory.create(userId.toNullable(), timeStamp(), location.latitude, location.longitude)
            })
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(onSuccess = viewState::sendLocation, onError = RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    fun sendLocationToAnalytics(location: LocationData) {
        yandexMetricaInteractor.sendUserLocationEvent(location)
    }

    /**
     * Hands the view the deep-link intent (if any) with the emergency mode; a failed read counts
     * as no emergency.
     */
    fun launchNextScreen(intent: Intent? = null) {
        firebaseAnalyticsInteractor.getParamEmergencyMode()
            .first(EmergencyMode(enabled = false))
            .onErrorResumeNext { error: Throwable ->
                RxThrowable.printStackTrace(logger).invoke(error)
                Single.just(EmergencyMode(enabled = false))
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(onSuccess = { mode -> viewState.launchNextScreen(intent.toOptional() to mode) })
            .autoDisposable()
    }

    private fun timeStamp(): String = SimpleDateFormat(TIME_STAMP_FORMAT, Locale.getDefault()).format(Date())

    private companion object {
        const val TIME_STAMP_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
