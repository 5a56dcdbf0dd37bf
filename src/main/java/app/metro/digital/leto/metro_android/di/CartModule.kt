/*
 * Binds one shared OldBasketRepository in Koin, obtained from
 * BasketRepositoryFactory.getInstance() on first request and reused for later injections.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.domain.basket.BasketRepositoryFactory
import app.metro.digital.leto.metro_android.domain.basket.OldBasketRepository

val cartModule = org.koin.dsl.module {
    single<OldBasketRepository> { BasketRepositoryFactory.getInstance() }
}
