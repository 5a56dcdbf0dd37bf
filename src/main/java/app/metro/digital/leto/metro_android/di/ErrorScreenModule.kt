package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.error_screen.ErrorPresenterTea
import app.metro.digital.leto.metro_android.error_screen.ErrorScreenCommandMapper
import org.koin.dsl.module

/** The error screen's presenter and its reducer: a new one for each screen. */
val errorScreenModule = module {
    factory { ErrorScreenCommandMapper() }
    factory { ErrorPresenterTea(get()) }
}
