/*
 * Registers a Koin module whose factory builds a new RateAppPresenter on each request, resolving
 * UserInteractor from the container.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate.RateAppPresenter
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import org.koin.dsl.module

val rateAppModule = module {
    factory {
        RateAppPresenter(get<UserInteractor>())
    }
}
