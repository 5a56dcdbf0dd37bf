package app.metro.digital.leto.metro_android.account.di

import app.metro.digital.leto.metro_android.account.creditcards.presentation.CreditCardPresenter
import org.koin.dsl.module

/**
 * The credit card presenter, moved out of accountModule: it doesn't compile yet, and the credit
 * card repository that the start needs must not wait for it.
 */
val creditCardPresenterModule = module {
    factory {
        CreditCardPresenter(get(), get(), get())
    }
}
