package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler
import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheValues
import app.metro.digital.leto.metro_android.cache.session_cache.keys.SessionCacheKey
import org.koin.dsl.module
import unnamed.DeliveryRepository2
import unnamed.ShopRepository
import unnamed.ShopStateRepository

/** The address state that the screens observe, kept in the preference store: one for the app. */
val shopStateModule = module {
    single { SessionCacheHandler(SessionCacheValues<SessionCacheKey>()) }
    single<DeliveryRepository2> { ShopRepository(get(), get()) }
    single { ShopStateRepository(get()) }
}
