package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.basket.data.remote.FamilyAgencyRetrofit
import app.metro.digital.leto.metro_android.email_confirmation.data.store.EmailConfirmationFetcher
import app.metro.digital.leto.metro_android.email_confirmation.data.store.EmailConfirmationStore
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.email_confirmation.presentation.EmailConfirmationPresenter
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationParams
import org.koin.dsl.module

/**
 * Fetcher and store are singletons, so every screen shares one instance; interactor and API are
 * recreated on each injection, as is the confirmation screen's presenter.
 */
val emailConfirmationModule = module {
    single { EmailConfirmationFetcher(get()) }
    single { EmailConfirmationStore(get(), get()) }
    // Each resolution asks FamilyAgencyRetrofit for a new email-confirmation API object.
    factory { get<FamilyAgencyRetrofit>()
        .provideRetrofitEmailConfirmationApi() }
    factory { EmailConfirmationInteractor(get()) }
    // The link's data comes from the screen's arguments.
    factory { (params: EmailConfirmationParams) -> EmailConfirmationPresenter(get(), params) }
}
