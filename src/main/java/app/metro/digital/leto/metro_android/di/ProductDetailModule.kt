/*
 * Wires the product card's screens into Koin. It covers an older presenter whose Builder reaches a
 * remote data source through an interactor and a repository. It also covers view models or
 * presenters for the stocks sheet, the card itself, its reviews, review creation, review images
 * and the notify-on-arrival dialog. Nearly every entry is a factory or viewModel, so each lookup
 * builds a fresh graph, and the one single, the viewed-articles set, is the only state shared
 * across lookups here. Several entries reach the GraphQL products API through the
 * "products-api-graph-ql" qualifier, and the review data source is built inline in four places
 * instead of being registered. Koin resolves definitions lazily, so their order in this block does
 * not matter, but every type asked of get() must be registered in some loaded module.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.appsflayer.AppsFlyerService
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCard
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetConstants
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardViewModel
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote.ProductDetailsRemoteDataSource
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote.ProductDetailsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository.ProductDetailMapper
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository.ProductDetailsRepository
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.interactor.ProductDetailsInteractor
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.ProductDetailsPresenter
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.owox.OwoxBundleFactory
import app.metro.digital.leto.metro_android.owox.OwoxService
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.helpers.Translator
import com.apollographql.apollo.ApolloClient
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommandHandler
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitReducer
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketReducer
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketTeaNamespace
import app.metro.digital.leto.metro_android.general_store.basket.tea.CommonBasketCommandHandler
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.CommonShoppingListCommandHandler
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListStatusReducer
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.data.ProductDetailsRepositoryImpl
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetailsArguments
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsDependencies
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsEffectReducer
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeature
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsFeatures
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsReducer
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiMapper
import app.metro.digital.leto.metro_android.product_stocks.data.ProductStocksRemoteDataFetcher
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksMessage
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksStore
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksUpdate
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import java.util.concurrent.Callable
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalPresenter
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalFeature
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalReducer
import app.metro.digital.leto.metro_android.product_reviews.presentation.images_viewer.ReviewsImagesViewerPresenter
import unnamed.DeliveryRepository2
import unnamed.PairFactory
import unnamed.ProductNotifyArrivalAnalytics
import unnamed.ShopRepository
import unnamed.ProductStocksUiMapper
import unnamed.ProductStocksUiState
import unnamed.ProductStocksViewModel
import unnamed.ShopDataSources
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.CreateReviewPresenter
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewReducer
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewStore
import app.metro.digital.leto.metro_android.product_reviews.presentation.create_review.tea.CreateReviewStoreFactory
import unnamed.ReviewDateFormatHolder
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.ProductReviewsViewModel
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsReducer
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewDetailsFormatter
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsDependencies
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsReducer
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsStore
import unnamed.ResourceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ApiFactory
import unnamed.BannerRouterFactory
import unnamed.BmplStateCalculator
import unnamed.MnProductStateMapper
import unnamed.PriceFormatter
import unnamed.ProductCountUpdater
import unnamed.ProductDetailsMapper
import unnamed.ProductDetailsStateMapper
import unnamed.ProductInfoBuilder
import unnamed.ProductItemFactory
import unnamed.ProductRepository
import unnamed.PromoMapper
import unnamed.SynchronizedIdSet

/**
 * This module must be passed to Koin at startup together with an Android context, because several
 * definitions call androidContext(), and Koin throws when no context was given.
 */
val productDetailModule = module {

    factory {
        // A new Builder is made on each lookup. Its ten collaborators are fetched by explicit type
        // and must stay in the order the Builder's constructor declares them.
        ProductDetailsPresenter.Builder(
            get<BasketInteractor>(),
            get<UserInteractor>(),
            get<ProductDetailsInteractor>(),
            get<FavoritesInteractor>(),
            get<GalveNorInteractor>(),
            get<OwoxService>(),
            get<OwoxBundleFactory>(),
            get<YandexMetricaInteractor>(),
            get<AppsFlyerService>(),
            get<FirebaseAnalyticsInteractor>(),
        )
    }
    // The interactor and its repository are both factories, so each interactor owns a repository
    // built just for it.
    factory { ProductDetailsInteractor(get<ProductDetailsRepository>()) }
    factory {
        // The repository takes the data source through its interface, which the next definition
        // binds, plus the user repository.
        ProductDetailsRepository(
            get<ProductDetailsRemoteDataSourceApi>(),
            get<UserRepository>()
        )
    }
    // This is registered under the interface type only, so asking Koin for
    // ProductDetailsRemoteDataSource by its concrete class does not resolve this definition.
    factory<ProductDetailsRemoteDataSourceApi> {
        // This is the flow.catalog data source. The product_details one with the same simple name
        // is spelled out in full in the ProductRepository definition below.
        ProductDetailsRemoteDataSource(
            get<ApolloClient>(),
            get<OpvApi>(),
            get<Translator>(),
        )
    }

    // ProductDetailMapper is named as a value with no constructor call, so every lookup returns
    // the same instance even though this is a factory.
    factory { ProductDetailMapper }

    // The variants sheet of the card's multi-card.
    viewModel { (card: MultiCard) -> MultiCardViewModel(card, get(), MultiCardBottomSheetConstants()) }

    // The stocks sheet (product_stocks) of one article: the customer's store from the address
    // state, then the article's stock in that store's city.
    viewModel { (article: Int) ->
        ProductStocksViewModel(
            StoreImpl(
                StateMachine(
                    ProductStocksUpdate(),
                    Callable { PairFactory(article).invoke() },
                    { listOf(ProductStocksMessage.LoadAddress.INSTANCE) },
                    null,
                ),
                ProductStocksStore(
                    get(),
                    ShopDataSources(ProductStocksRemoteDataFetcher(get(named("products-api-graph-ql"))), get()),
                ),
            ),
            ProductStocksUiMapper(),
            ProductStocksUiState(),
        )
    }

    // The product card (product_details): its view model with the card's own feature and the
    // reused basket, shopping-list and age-limit features.
    viewModel { (arguments: ProductDetailsArguments, tabName: TabName) ->
        ProductDetailsViewModel(arguments, tabName, get(), get(), ProductInfoBuilder)
    }
    factory {
        // The effect reducer and the reducer of the same bundle share this one dependencies
        // object. Each lookup of ProductDetailsFeatures makes its own, so two bundles never share
        // one.
        val dependencies = ProductDetailsDependencies()
        // This bundles the card's own reducers and handlers with the basket, shopping-list and
        // age-limit pieces. Arguments must keep the constructor's positional order, and each
        // untyped get() takes its type from the parameter it fills. The review data source handed
        // to ProductDetailsFeature is built here on the GraphQL API rather than resolved.
        ProductDetailsFeatures(
            ProductDetailsEffectReducer(dependencies, BannerRouterFactory),
            ProductDetailsReducer(dependencies),
            ProductDetailsFeature(get(), get(), get(), get(), get(), ProductReviewsDataSource(get(named("products-api-graph-ql")), ReviewDateFormatHolder(), get())),
            ShoppingListStatusReducer(),
            CommonShoppingListCommandHandler(get(), get()),
            BasketReducer(ProductCountUpdater(), BasketTeaNamespace()),
            CommonBasketCommandHandler(get(), get(), get()),
            AgeLimitReducer(),
            AgeLimitCommandHandler(get()),
        )
    }
    factory {
        // One PriceFormatter serves both the item factory and the UI mapper, while
        // MnProductStateMapper gets its own AmountFormatFactory over the same context.
        val priceFormatter = PriceFormatter(AmountFormat.AmountFormatFactory(androidContext()))
        // ProductDetailsUiMapper does the item, BMPL, price and MN mapping.
        // ProductDetailsStateMapper wraps it together with the context Koin was started with.
        ProductDetailsStateMapper(
            androidContext(),
            ProductDetailsUiMapper(
                ProductItemFactory(androidContext(), priceFormatter),
                BmplStateCalculator,
                priceFormatter,
                MnProductStateMapper(AmountFormat.AmountFormatFactory(androidContext())),
            ),
        )
    }
    factory<ProductRepository> {
        // This is registered under ProductRepository. Its data source takes the GraphQL ApiFactory
        // by the shared qualifier, OpvApi, and a mapper that handles promos through PromoMapper.
        ProductDetailsRepositoryImpl(
            app.metro.digital.leto.metro_android.product_details.data.remote.ProductDetailsRemoteDataSource(
                get<ApiFactory>(named("products-api-graph-ql")),
                get<OpvApi>(),
                ProductDetailsMapper(PromoMapper()),
            ),
            get(),
        )
    }
    // The articles the customer viewed, kept while the program runs.
    single { SynchronizedIdSet() }


    // The review images screen's presenter: the article's attachments through the products API.
    factory {
        // Each presenter gets its own review data source and its own ReviewDateFormatHolder.
        // Nothing is shared with the other three places that build the same data source.
        ReviewsImagesViewerPresenter(ProductReviewsDataSource(get(named("products-api-graph-ql")), ReviewDateFormatHolder(), get()))
    }

    // The reviews list of one article: its own reducers and store with the card's reused basket feature.
    viewModel { (article: Int, tabName: TabName) ->
        ProductReviewsViewModel(
            article,
            tabName,
            ReviewsDetailsDependencies(
                ProductReviewsReducer(),
                ReviewsDetailsReducer(),
                ReviewsDetailsStore(
                    get(),
                    ProductReviewsDataSource(get(named("products-api-graph-ql")), ReviewDateFormatHolder(), get()),
                    get<UserRepository>(),
                    get(),
                ),
                BasketReducer(ProductCountUpdater(), BasketTeaNamespace()),
                CommonBasketCommandHandler(get(), get(), get()),
            ),
            ReviewDetailsFormatter(androidContext().resources),
            ProductInfoBuilder,
        )
    }

    // The create-review screen's presenter: the product through the card's repository, the review
    // through the products API.
    factory {
        // The reducer and store go to the store factory rather than straight to the presenter.
        // UserRepository is named explicitly, while the other two store arguments take their types
        // from the constructor parameters.
        CreateReviewPresenter(
            CreateReviewStoreFactory(
                CreateReviewReducer(),
                CreateReviewStore(
                    get(),
                    ProductReviewsDataSource(get(named("products-api-graph-ql")), ReviewDateFormatHolder(), get()),
                    get<UserRepository>(),
                    get(),
                ),
            ),
            ResourceProvider(androidContext().resources),
        )
    }

    // The notify-on-arrival dialog's presenter, made for the dialog's arguments.
    factory {
        // Koin hands out a Factory, and the get() calls inside the lambda run only when the
        // Factory is invoked, so each dialog gets fresh reducer, feature and analytics objects.
        // The cast throws ClassCastException if the resolved DeliveryRepository2 is not also a
        // ShopRepository.
        ProductNotifyArrivalPresenter.Factory { article, productName, isNew ->
            ProductNotifyArrivalPresenter(
                article, productName, isNew,
                ProductNotifyArrivalReducer(),
                ProductNotifyArrivalFeature(get(), get<DeliveryRepository2>() as ShopRepository),
                ProductNotifyArrivalAnalytics(get(named("products-api-graph-ql"))),
            )
        }
    }
}
