/*
 * Runs startup background work: it checks whether the user is authorized and, if so, reads the
 * Firebase messaging token, asks the authorization interactor about that token, and when the
 * answer is true sends it with the user model and stores it in preferences. A silent push request
 * starts alongside the auth check, not after it. All four subscriptions do their work off the main
 * thread, deliver results on the main thread, pass errors to RxThrowable.printStackTrace with the
 * logger, and join one CompositeDisposable that onDestroy disposes.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.silentpush.SilentPushInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class StartBackgroundTaskManager(
    private val authInteractor: AuthorizationInteractor,
    private val userInteractor: UserInteractor,
    private val userPushTokenRequestModelFactory: PushTokenRequestModelFactory,
    private val silentPushInteractor: SilentPushInteractor,
    private val firebaseMessaging: FirebaseMessaging,
    private val schedulers: Schedulers,
    private val logger: Logger,
) {

    /**
     * Holds every subscription started here so onDestroy can cancel them together; once disposed,
     * a CompositeDisposable disposes anything added to it immediately.
     */
    private val compositeDisposable = CompositeDisposable()

    fun startWorkWithCheckAuth() {
        authInteractor.isAuthorized()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::checkAuth, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)

        // Does not wait for the auth result; the success value is ignored and only a failure
        // reaches the error handler.
        silentPushInteractor.requestSilentPush(true)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }

    /**
     * For an unauthorized user nothing further happens, so the token flow runs only after a true
     * result.
     */
    private fun checkAuth(isAuthorized: Boolean) {
        if (isAuthorized) {
            checkSendPushToken()
        }
    }

    private fun checkSendPushToken() {
        firebaseMessaging.token
            .toFlowable()
            .flatMapSingle { tokenOptional ->
                val token = (tokenOptional as Some).value
                // Pairs each token with the Boolean from isPushTokenSaved so the subscriber
                // receives both and can destructure them.
                authInteractor.isPushTokenSaved(token).map { isPushSaved ->
                    tokenOptional.value to isPushSaved
                }
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { (token, isTokenSaved) -> if (isTokenSaved) sendPushTokenToUmbrella(token) },
                RxThrowable.printStackTrace(logger)
            )
            .addTo(compositeDisposable)
    }


    /**
     * Builds the request from the current user model and the token; the token is written to
     * preferences only after savePushToken completes without error.
     */
    private fun sendPushTokenToUmbrella(pushToken: String) {
        userInteractor.getUserModel().unwrapOptional()
            .flatMapCompletable { rawUser ->
                val userPushTokenRequestModel =
                    userPushTokenRequestModelFactory.createPushTokenQuery(rawUser, pushToken)
                authInteractor.savePushToken(userPushTokenRequestModel)
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({
                authInteractor.savePushTokenUmbrellaToPreferences(pushToken)
            }, RxThrowable.printStackTrace(logger))
            .addTo(compositeDisposable)
    }

    /**
     * Call when the owner is torn down; subscriptions that startWorkWithCheckAuth adds afterwards
     * are disposed as soon as they are added.
     */
    fun onDestroy() {
        compositeDisposable.dispose()
    }
}
