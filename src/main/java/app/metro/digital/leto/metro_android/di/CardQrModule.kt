/*
 * Every definition apart from the view model is a factory, so each request builds a new helper
 * object.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.flow.home.card_qr.CardQrViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AnalyticsTrackerProvider
import unnamed.BannerRouterFactory
import unnamed.CardQrReducer
import unnamed.ConfigHolder
import unnamed.DeepLinkEventStream
import unnamed.ProviderHolder
import unnamed.ResourceProvider

/** The card QR dialog's view model and its store: a new one for each dialog. */
val cardQrModule = module {
    viewModel { CardQrViewModel(get(), get(), get()) }
    factory { AnalyticsTrackerProvider(get()) }
    factory { DeepLinkEventStream(get(), get(), get()) }
    factory { ProviderHolder(BannerRouterFactory) }
    // CardQrReducer is built inline rather than registered, so it cannot be requested on its own.
    factory { ConfigHolder(CardQrReducer(get()), get()) }
    // Needs androidContext to have been set when Koin started; otherwise resolution fails.
    factory { ResourceProvider(androidContext().resources) }
}
