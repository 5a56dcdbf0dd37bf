package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.splash.presentation.SplashScreenPresenter
import org.koin.dsl.module

/**
 * The splash screen's presenter, moved out of mainFlowModule: its store (reducer, command handler,
 * messages and side effects) does not compile yet, and the main flow must not wait for it.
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
