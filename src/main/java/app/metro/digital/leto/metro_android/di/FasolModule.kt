/*
 * Registers FasolInteractor as a Koin factory with no dependencies, creating one per injection.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.retrofit.services.FasolInteractor
import org.koin.dsl.module

val fasolModule = module {

    factory<FasolInteractor> { FasolInteractor() }

}
