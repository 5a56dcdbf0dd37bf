/*
 * Registers ApplicationStateInteractor as a single instance, so every injection point shares one
 * object.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.application.domain.ApplicationStateInteractor
import org.koin.dsl.module

val applicationModule = module {
    single { ApplicationStateInteractor(get()) }
}
