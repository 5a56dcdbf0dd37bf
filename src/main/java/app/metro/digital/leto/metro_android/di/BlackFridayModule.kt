/*
 * Declares a Koin module whose factory entries build a new presenter or interactor on every
 * injection, with each constructor argument resolved by type through get().
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayInteractor
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.promo.BlackFridayMainPresenter
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.blackfriday.spindrum.SpinBlackFridayPresenter

val blackFridayModule = org.koin.dsl.module {
    factory { BlackFridayMainPresenter(get()) }
    factory { SpinBlackFridayPresenter(get()) }
    factory { BlackFridayInteractor(get(), get()) }
}
