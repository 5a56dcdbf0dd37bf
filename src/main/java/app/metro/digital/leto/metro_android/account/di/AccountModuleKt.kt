/*
 * Builds a Koin module that registers the credit-card mapper, interactor, local and remote
 * sources, repository and MnogoRu presenter, each as a factory, so every injection creates a new
 * instance. Koin resolves each get() by type when the object is created.
 */
package app.metro.digital.leto.metro_android.account.di

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardLocal
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardRemote
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardRepositoryImpl
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardInteractor
import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import app.metro.digital.leto.metro_android.account.creditcards.mapper.CreditCardWithBonusesMapper
import app.metro.digital.leto.metro_android.account.presentation.items.mnogoru.MnogoRuPresenter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val accountModule: Module = module {

    factory<CreditCardWithBonusesMapper> { CreditCardWithBonusesMapper() }

    factory { CreditCardInteractor(get(), get()) }

    factory<CreditCardLocal> { CreditCardLocal(get(), get(), get()) }

    factory {
        // The second argument is resolved by the AUTHORIZED qualifier, not by type alone.
        CreditCardRemote(
            get(),
            get(named("AUTHORIZED")),
            get()
        )
    }

    // Registered under the interface type, so callers that request CreditCardRepository receive
    // CreditCardRepositoryImpl.
    factory<CreditCardRepository> { CreditCardRepositoryImpl(get(), get()) }

    factory {
        MnogoRuPresenter(get(), get())
    }
}
