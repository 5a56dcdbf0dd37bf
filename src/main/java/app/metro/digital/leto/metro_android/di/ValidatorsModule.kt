/*
 * Registers the max-length and min-length validator factories with Koin as singletons, so every
 * injection shares one instance of each factory.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.core.validation.input.MaxLengthValidator
import app.metro.digital.leto.metro_android.core.validation.input.MinLengthValidator
import org.koin.dsl.module

val validatorsModule = module {
    single<MaxLengthValidator.Factory> { MaxLengthValidator.Factory() }
    single<MinLengthValidator.Factory> { MinLengthValidator.Factory() }
}
