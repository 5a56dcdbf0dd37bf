package app.metro.digital.leto.metro_android.core.mvp

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import org.koin.dsl.module
import unnamed.AppSchedulerProvider
import unnamed.ErrorHandler
import unnamed.SchedulerProvider
import unnamed.ThrowableLogger

/**
 * What [BaseMvpPresenter] and the Rx error callbacks take from Koin beside coreModule's Schedulers
 * and "GLOBAL" CompositeDisposable: the scheduler provider and the error logger.
 */
val presenterModule = module {
    single<SchedulerProvider> { AppSchedulerProvider() }
    factory<ErrorHandler> { LogErrorHandler() }
    factory<ThrowableLogger> { get<ErrorHandler>() }
}

/** Writes each reported error to the debug log under its tag. */
internal class LogErrorHandler : ErrorHandler {
    override fun logError(tag: String?, message: String?, throwable: Throwable?) {
        DebugLog.showErrorLogInDebugBuild(tag.orEmpty(), message.orEmpty(), throwable)
    }
}
