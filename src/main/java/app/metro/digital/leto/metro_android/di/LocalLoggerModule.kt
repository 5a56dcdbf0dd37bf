/*
 * Koin module for the logging feature: one shared Logger backed by LogcatLogger, plus an
 * interactor, repository and mapper whose dependencies Koin resolves by type through get().
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.core.loger.LogcatLogger
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.locallogger.data.repository.LocalLoggerErrorRepository
import app.metro.digital.leto.metro_android.locallogger.domain.LocalLoggerErrorInteractor
import app.metro.digital.leto.metro_android.locallogger.mapper.LocalLoggerMapper

import org.koin.dsl.module

val localLoggerModule = module {
    single<Logger> {
        LogcatLogger(
            get(),
            get()
        )
    }
    // Factory definitions create a new instance on every injection, unlike the single Logger
    // above.
    factory { LocalLoggerErrorInteractor(get()) }
    factory { LocalLoggerErrorRepository(get(), get(), get()) }
    factory { LocalLoggerMapper(get()) }
}
