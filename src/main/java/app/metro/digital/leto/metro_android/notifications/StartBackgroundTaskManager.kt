/*
 * Starts three independent background chains at service start. The first sends the current push
 * token only if the user is authorized, the second loads the saved silent-push token with
 * initialization enabled, and the third sends the device id as the anonymous analytics id. Each
 * chain subscribes on the io scheduler, sends its errors to the error logger and is added to one
 * shared bag. The chains do not wait for each other, so they can finish in any order.
 */
package app.metro.digital.leto.metro_android.notifications

import analytics.AnalyticsInteractor
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import disposable.DisposableBag
import disposableext.addTo
import io.reactivex.rxkotlin.subscribeBy
import logging.ErrorHandler
import pushfetcher.PushTokenFetcher
import pushtoken.UserPushTokenRequestModelFactory
import silentpush.SilentPushInteractor
import threading.SchedulerProvider

/**
 * Контейнер для таск, которые должны выполняться при старте сервиса
 */
class StartBackgroundTaskManager(
    private val authInteractor: AuthorizationInteractor,
    private val userInteractor: UserInteractor,
    private val userPushTokenRequestModelFactory: UserPushTokenRequestModelFactory,
    private val silentPushInteractor: SilentPushInteractor,
    private val schedulers: SchedulerProvider,
    private val logger: ErrorHandler,
    private val analyticsInteractor: AnalyticsInteractor,
    private val pushTokenFetcher: PushTokenFetcher,
) {

    /**
     * Collects every subscription made by startWorkWithCheckAuth; calling that method again adds
     * and runs a fresh set of chains.
     */
    private val disposables = DisposableBag()

    /**
     * When the first value of the pair is false, filter drops it and the chain completes without
     * sending anything.
     */
    fun startWorkWithCheckAuth() {
        // Проверяем авторизован ли пользователь
        // если да то отсылаем актульный пуш токен
        authInteractor.repository.isAuthorized()
            .filter { it.first }
            .flatMapCompletable {
                if (it.second) {
                    userInteractor.sendPushToken(
                        userModel = userPushTokenRequestModelFactory.createWithoutAutoPush(),
                        previousToken = null
                    )
                } else {
                    userInteractor.sendPushToken(
                        userModel = userPushTokenRequestModelFactory.createWithoutAutoPush(),
                        previousToken = null
                    )
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeBy(onError = RxThrowable.errorLogger(logger))
            .addTo(disposables)

        // The emitted token is ignored; the subscription exists only for the loading and
        // initialization that needToInit = true triggers.
        silentPushInteractor.getSavedToken(needToInit = true)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { },
                RxThrowable.errorLogger(logger)
            )
            .addTo(disposables)

        // The device id is passed straight to sendAnonimousId; with no observeOn, only error
        // logging happens off the io scheduler's thread.
        analyticsInteractor.repository.dataSource.getDeviceId()
            .flatMapCompletable(analyticsInteractor::sendAnonimousId)
            .subscribeOn(schedulers.io())
            .subscribeBy(onError = RxThrowable.errorLogger(logger))
            .addTo(disposables)

    }
}
