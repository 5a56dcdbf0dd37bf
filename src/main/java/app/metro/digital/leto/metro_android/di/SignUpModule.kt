/*
 * Registers the sign-up flow's presenters with Koin so screens can obtain them by type. Every
 * entry is a factory, so each lookup builds a new object instead of sharing one, and state held by
 * one presenter never carries over to the next screen that asks for it. Constructor arguments come
 * from get(), which Koin resolves from definitions in other modules only when a presenter is
 * requested. A missing definition therefore fails at that request, not when this module loads, so
 * the modules supplying those dependencies must be loaded alongside this one.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.presenter.EntityCheckoutDataPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.entity.selectstore.presenter.EntitySelectStorePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.multi.presenter.MultiSelectCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.selectcard.single.presenter.SingleSelectCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLinePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter.IndividualEmailPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter.SignUpSuccessPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.interactor.SignUpErrorInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.presenter.SignUpErrorPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter.IndividualNameClientPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualphone.presenter.IndividualPhonePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.presenter.WarningPresenter
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import org.koin.dsl.module

val signUpModule = module {
    // Each untyped get() takes its requested type from the named parameter it fills. Changing a
    // parameter's declared type therefore changes which definition Koin must supply.
    factory {
        IndividualCodePresenter(
            userInteractor = get(),
            productsCountInteractor = get(),
            cardHolderTracker = get(),
            authorizationInteractor = get(),
            corezoidRetrofitManager = get(),
            firebaseAnalyticsInteractor = get(),
        )
    }

    factory {
        IndividualNameClientPresenter(
            cardHolderTracker = get(),
            authorisationInteractor = get(),
            productsCountInteractor = get(),
            corezoidApi = get(),
            userInteractor = get(),
        )
    }

    factory {
        IndividualGenderPresenter(
            cardHolderTracker = get(),
            authorizationInteractor = get(),
            productsCountInteractor = get(),
            corezoidApiClient = get(),
            userInteractor = get(),
        )
    }

    factory {
        IndividualEmailPresenter(
            giftTextRepository = get(),
            userInteractor = get(),
            repository = get(),
            authRequestInterface = get(),
            corezoidApi = get(),
            interactor = get(),
            cardholderTracker = get(),
        )
    }

    factory {
        // Explicit type arguments fix each lookup to one binding. For example, a parameter
        // declared as a supertype still receives the UserInteractor definition.
        EntitySelectStorePresenter(
            userInteractor = get<UserInteractor>(),
            galveNorInteractor = get<GalveNorInteractor>(),
            shopsInteractor = get<ShopsInteractor>()
        )
    }

    // This presenter has no injected dependencies, so the factory only gives each caller a new
    // instance through Koin.
    factory { EntityCheckoutDataPresenter() }

    factory {
        ReplaceOldNumberInputPresenter(
            userInteractor = get<UserInteractor>()
        )

    }

    factory {
        SingleSelectCardPresenter(
            userInteractor = get<UserInteractor>(),
            galveNorInteractor = get<GalveNorInteractor>(),
            authorizationInteractor = get<AuthorizationInteractor>(),
            corezoidRetrofitManager = get<CorezoidRetrofitManager>()
        )

    }

    factory {
        IndividualCardPresenter(
            userInteractor = get<UserInteractor>(),
            galveNorInteractor = get<GalveNorInteractor>(),
            corezoidRetrofitManager = get<CorezoidRetrofitManager>()
        )
    }

    factory {
        WarningPresenter(
            userInteractor = get<UserInteractor>()
        )
    }

    factory {
        // This registers a builder rather than a presenter. Callers resolve
        // HotLinePresenter.Builder, get a new builder each time, and build the presenter
        // themselves.
        HotLinePresenter.Builder()
    }

    factory {
        // The builder receives its four dependencies here, and the caller builds the
        // MultiSelectCardPresenter from it.
        MultiSelectCardPresenter.Builder(
            userInteractor = get<UserInteractor>(),
            galveNorInteractor = get<GalveNorInteractor>(),
            authorizationInteractor = get<AuthorizationInteractor>(),
            corezoidRetrofitManager = get<CorezoidRetrofitManager>(),
        )
    }

    factory {
        // The arguments are positional, so they follow the constructor's order: the Corezoid
        // manager comes first and the user interactor second.
        SignUpSuccessPresenter(get<CorezoidRetrofitManager>(), get<UserInteractor>())
    }

    // SignUpErrorInteractor is created directly instead of being resolved, so each error presenter
    // gets its own instance and a Koin definition cannot replace it. The second argument is
    // resolved from its parameter type.
    factory { SignUpErrorPresenter(SignUpErrorInteractor(), get()) }

    // Only the user and authorization interactors are injected here, and both are resolved by
    // explicit type.
    factory { IndividualPhonePresenter(get<UserInteractor>(), get<AuthorizationInteractor>()) }
}
