package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.splash.presentation.SplashScreenPresenter
import org.koin.dsl.module

/**
 * The splash activity's presenter (moved out of mainFlowModule).
 */
val splashModule = module {
    factory {
        SplashScreenPresenter(
            get(),
            get(),
            get(),
            get(),
        )
    }
}
