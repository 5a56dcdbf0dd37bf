/*
 * Declares Koin modules that build the basket screens, the basket data layer and checkout:
 * generalBasketModule, newBasketModule and basketPaymentModule. Each factory makes a new object
 * every time it is resolved, while the single definitions in newBasketModule keep one shared
 * instance for the whole container. Each get() resolves its constructor parameter by type when
 * that object is built, so each needed type must be declared in some loaded module.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.basket.data.datasource.local.BasketLocalDataSource
import app.metro.digital.leto.metro_android.basket.data.datasource.local.BasketLocalDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.BasketRemoteDataSource
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.BasketRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSource
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.repository.AuthorizedBasketRepository
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.presentation.AuthorizedBasketOrderDraftFactory
import app.metro.digital.leto.metro_android.basket.presentation.AuthorizedBasketPresenter
import app.metro.digital.leto.metro_android.flow.basket.BasketFlowPresenter
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.new_basket.data.repository.BasketRepositoryImpl
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.PaymentRemoteDataSource
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.PaymentRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.mapper.OrderDraftFunction
import app.metro.digital.leto.metro_android.basket.presentation.payment.PaymentInteractor
import app.metro.digital.leto.metro_android.basket.presentation.payment.PaymentPresenter
import app.metro.digital.leto.metro_android.basket.presentation.payment.PaymentRepository
import app.metro.digital.leto.metro_android.basket.presentation.payment.addcard.NewAddCardInteractor
import app.metro.digital.leto.metro_android.basket.presentation.payment.addcard.NewAddCardPresenter
import app.metro.digital.leto.metro_android.basket.presentation.payment.addcard.NewAddCardRepository
import app.metro.digital.leto.metro_android.basket.presentation.payment.promocode.PromocodeInteractor
import app.metro.digital.leto.metro_android.basket.presentation.payment.promocode.PromocodePresenter
import app.metro.digital.leto.metro_android.basket.presentation.payment.promocode.PromocodeRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.BasketErrorMapper
import unnamed.BasketMapper
import unnamed.BasketProductMapper
import unnamed.BasketRepository2
import unnamed.CartTotalsCalculator

/**
 * Every definition here is a factory, so two injections of the same type never share an instance.
 */
val generalBasketModule = module {
    factory {
        BasketFlowPresenter(get())
    }

    factory {
        BasketInteractor(get(), get(), get())
    }

    // Registered under BasketLocalDataSourceApi, so asking Koin for the concrete
    // BasketLocalDataSource type fails to resolve.
    factory<BasketLocalDataSourceApi> {
        BasketLocalDataSource(
            get(),
            get(),
            get()
        )
    }

    factory<BasketRemoteDataSourceApi> {
        BasketRemoteDataSource(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The signed-in user's basket and its order drafts; the interactors ask for this exact type.
    factory {
        // Named arguments tie each get() to its parameter by name, so renaming a constructor
        // parameter breaks compilation rather than wiring something silently.
        AuthorizedBasketRepository(
            localDataSource = get(),
            remoteDataSource = get(),
            orderRemoteDataSource = get(),
            userRepository = get()
        )
    }

    // Bound only as the Api interface, like the basket data sources above.
    factory<OrderRemoteDataSourceApi> {
        OrderRemoteDataSource(
            schedulers = get(),
            marketplaceApi = get(),
            yandexMetricaRemoteDataSource = get(),
            yandexMetricaFactory = get(),
            opvClient = get()
        )
    }

    // The signed-in basket screen's presenter, with the draft interactor and the factory of its rows.
    factory {
        // basketCountsAnswers reads resultRelay from the ProductsCountInteractor single in
        // newBasketModule, so that module must be loaded too. Every presenter built here observes
        // the same relay.
        AuthorizedBasketPresenter(
            authorizedBasketInteractor = get(),
            favoritesInteractor = get(),
            shippingInfoInteractor = get(),
            shopsInteractor = get(),
            owoxInteractor = get(),
            deliveryAddressInteractor = get(),
            basketInteractor = get(),
            userInteractor = get(),
            firebaseAnalyticsInteractor = get(),
            owoxService = get(),
            owoxBundleFactory = get(),
            translationInteractor = get(),
            authorizedBasketOrderDraftFactory = get(),
            authorizationInteractor = get(),
            galveNorInteractor = get(),
            yandexMetricaInteractor = get(),
            appsFlyerService = get(),
            basketCountsAnswers = get<ProductsCountInteractor>().resultRelay
        )
    }

    // basketRepository is resolved through the AuthorizedBasketRepository factory above, so each
    // interactor gets a repository of its own.
    factory { AuthorizedBasketInteractor(basketRepository = get(), addressesRepository = get()) }

    // androidContext() only works if Koin was started with an Android context; otherwise resolving
    // this factory throws.
    factory { AuthorizedBasketOrderDraftFactory(androidContext()) }
}

/**
 * The basket API's order draft (GraphQL, the "basket-api-graph-ql" client) and the basket counts
 * that the listings, the product card and the sign-in screens share: one ProductsCountInteractor
 * holds the counts for all of them.
 */
val newBasketModule = module {
    // A single, so every consumer shares one BasketMapper.
    single { BasketMapper() }

    factory {
        // Fully qualified because another BasketRemoteDataSource is imported from the older remote
        // package. The named qualifier picks the client registered as "basket-api-graph-ql" over
        // any other binding of the same type. BasketProductMapper is passed directly rather than
        // resolved through Koin.
        app.metro.digital.leto.metro_android.new_basket.data.datasource.BasketRemoteDataSource(
            get(named("basket-api-graph-ql")), get(), get(), BasketProductMapper
        )
    }

    // Only resolvable as BasketRepository2, not as BasketRepositoryImpl.
    factory<BasketRepository2> { BasketRepositoryImpl(get()) }

    single { CartTotalsCalculator() }

    // BasketErrorMapper is referenced as a value and is never constructed, so this single just
    // registers that existing instance.
    single { BasketErrorMapper }

    // Being a single keeps one set of counts for the whole container; a factory here would give
    // each consumer its own, unsynchronised counts.
    single { ProductsCountInteractor(get(), get(), get(), get()) }
}

/**
 * The checkout (the MVP payment screen, its promo code and new card screens): their presenters'
 * builders, interactors and repositories over the marketplace API's order and payment calls.
 */
val basketPaymentModule = module {
    // As with the basket data sources, only the Api interface can be injected.
    factory<PaymentRemoteDataSourceApi> { PaymentRemoteDataSource(get(), get(), get()) }

    factory { PaymentRepository(get(), get()) }

    factory { PaymentInteractor(get()) }

    factory { OrderDraftFunction() }

    factory {
        // Each of the fourteen get() calls takes its type from the matching Builder parameter
        // position, so reordering those parameters changes what gets injected without any edit
        // here.
        PaymentPresenter.Builder(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }

    factory { PromocodeRepository(get()) }

    factory { PromocodeInteractor(get()) }

    // Builders are factories too, so each payment-related screen gets a new Builder with freshly
    // resolved dependencies.
    factory { PromocodePresenter.Builder(get()) }

    factory { NewAddCardRepository(get(), get()) }

    factory { NewAddCardInteractor(get(), get()) }

    factory { NewAddCardPresenter.Builder(get(), get(), get(), get(), get(), get(), get(), get()) }
}
