/*
 * Registers a Koin module providing two presenters that both depend only on UserInteractor,
 * resolved from the container.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.stocks.qr.QrAndRestaurantsPresenter
import app.metro.digital.leto.metro_android.kt.presentation.screens.qr.map.MapRestaurantsPresenter
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import org.koin.dsl.module

val restaurantsModule = module {
    // Each factory builds a new instance per request.
    factory { MapRestaurantsPresenter(get<UserInteractor>()) }
    factory { QrAndRestaurantsPresenter(get<UserInteractor>()) }
}
