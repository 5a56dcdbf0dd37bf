/*
 * Logs each message in two ways: it stores the text through LocalLoggerErrorInteractor and also
 * passes the message to DebugLog. The storage write runs on the io scheduler as a fire-and-forget
 * subscription with an empty error handler, so a failed write is ignored and never reaches the
 * caller.
 */
package app.metro.digital.leto.metro_android.core.loger

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.locallogger.domain.LocalLoggerErrorInteractor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

internal class LogcatLogger(
    private val localLoggerErrorInteractor: LocalLoggerErrorInteractor,
    private val schedulers: Schedulers
) : Logger, KoinComponent {

    /**
     * Subscriptions go into the Koin-provided GLOBAL composite rather than one the logger owns, so
     * pending writes are not tied to the logger's lifetime.
     */
    private val globalCompositeDisposable: CompositeDisposable by inject(named("GLOBAL"))

    override fun d(tag: String, message: String, throwable: Throwable?) {
        // The stored text holds the level letter, tag and message, and the throwable only reaches
        // DebugLog.
        localLoggerErrorInteractor.saveError("d $tag $message")
            .subscribeOn(schedulers.io)
            .subscribe({ }, { }).addTo(globalCompositeDisposable)
        DebugLog.showDebugLogInDebugBuild(tag, message, throwable)
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
        localLoggerErrorInteractor.saveError("i $tag $message")
            .subscribeOn(schedulers.io)
            .subscribe({ }, { }).addTo(globalCompositeDisposable)
        DebugLog.showInfoLogInDebugBuild(tag, message, throwable)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        localLoggerErrorInteractor.saveError("w $tag $message")
            .subscribeOn(schedulers.io)
            .subscribe({ }, { }).addTo(globalCompositeDisposable)
        DebugLog.showWarnLogInDebugBuild(tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        // Only the error level stores the throwable's message, and a null throwable yields text
        // such as "e Net failed, null".
        localLoggerErrorInteractor.saveError("e $tag $message, ${throwable?.message}")
            .subscribeOn(schedulers.io)
            .subscribe({ }, { }).addTo(globalCompositeDisposable)
        DebugLog.showErrorLogInDebugBuild(tag, message, throwable)
    }
}
