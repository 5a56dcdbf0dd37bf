/*
 * Registers a Koin factory that builds a new AlcoclubPresenter per request, with both arguments
 * resolved by type.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.home.alcoclub.AlcoclubPresenter
import org.koin.dsl.module

val alcoclubModule = module {
    factory {
        AlcoclubPresenter(
            get(),
            get()
        )
    }
}
