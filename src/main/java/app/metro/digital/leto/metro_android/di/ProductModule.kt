/*
 * Registers ProductManager with Koin, building a new one on each lookup from the
 * shared-preferences manager and request interface.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.managers.productmanager.ProductManager
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.RequestInterface
import org.koin.dsl.module

val productModule = module {

    factory { ProductManager(get<SharedPreferencesManager>(), get<RequestInterface>()) }
}
