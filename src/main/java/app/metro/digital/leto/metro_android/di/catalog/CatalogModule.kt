package app.metro.digital.leto.metro_android.di.catalog

import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultPresenterTea
import app.metro.digital.leto.metro_android.sliders.data.datasource.SlidersRemoteDataSourceImpl
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchDependencies
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.ProductsSearchSuggestionsFeature
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionReducer
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsUpdater
import unnamed.ItemMapper
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingPresenter
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import unnamed.BmplStateCalculator
import unnamed.ListingDependencies
import unnamed.ListingItemsCombiner
import unnamed.MnProductStateMapper
import unnamed.ProductViewItemMapper
import unnamed.ShoppingListStatusResolver
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductAgeLimitCommandHandler
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductBasketCommandHandler
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductShoppingListsCommandHandler
import unnamed.CheckoutIntervalReducer
import unnamed.ProductCache
import app.metro.digital.leto.metro_android.catalog.data.datasource.remote.CatalogRemoteDataSource
import app.metro.digital.leto.metro_android.catalog.data.datasource.remote.CatalogRemoteDataSourceApi
import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository
import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategoriesFunctions
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesPresenter
import app.metro.digital.leto.metro_android.flow.catalog.CatalogFlowPresenter
import app.metro.digital.leto.metro_android.flow.catalog.ProductsFlowPresenter
import app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.OrderHistoryInteractor
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommandHandlerDependencies
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesFeature
import ai.valdalix.gravity_sdk.GravitySDK
import app.metro.digital.leto.metro_android.cache.caching_source.repository.CachingRepository
import app.metro.digital.leto.metro_android.integrations.gravity.GravitySDKWrapper
import app.metro.digital.leto.metro_android.integrations.gravity.GravitySdkProvider
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.integrations.remote_config.data.repository.CachedRemoteConfigRepository
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder
import com.yandex.varioqub.config.OnFetchCompleteListener
import com.yandex.varioqub.config.Varioqub
import io.reactivex.Single
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesViewModel
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesFeature
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesReducer
import unnamed.MainActivityHolder
import unnamed.ActivityProvider
import unnamed.AppSettings
import unnamed.GravityEventFactory
import unnamed.GravityRepository
import unnamed.OrderMergeStore
import unnamed.RemoteConfigCache
import unnamed.RemoteConfigDto
import unnamed.RemoteConfigMapper
import unnamed.SingleRemoteDataSource
import unnamed.CategoriesUiStateMapper
import unnamed.CategoryMenuProvider
import unnamed.CategoryMenuRepository
import unnamed.Clock
import unnamed.BannerRouterFactory
import unnamed.BasketReducer
import unnamed.GravityRecommendationsSource
import unnamed.ProductsScreenDependencies
import unnamed.SingleFactory
import unnamed.TeaStub
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ListingMapper
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingFeature
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingReducer
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterUseCase
import app.metro.digital.leto.metro_android.products_filter.data.datasource.ProductsFilterRemoteDataSourceImpl
import unnamed.NonNullHolder
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ProductsFilterPresenter
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterFeature
import unnamed.ListingFilterUtils
import unnamed.ResourcesWrapper
import unnamed.ProductFilterMapper

/**
 * Every entry is a factory, so each resolution builds a new instance and no presenter or
 * repository is shared.
 */
val catalogModule = module {
    factory { CatalogFlowPresenter(get(), get()) }


    factory { SubCategoriesFunctions() }
    factory { SubCategoriesPresenter.Builder(get(),get(),get()) }
    factory { CatalogInteractor(catalogRepository = get(), userRepository = get(), subCategoriesFunctions = get()) }
    factory { ProductsFlowPresenter(catalogInteractor = get()) }
    factory { CatalogRepository(get(), get()) }
    // Bound under the interface type, so get<CatalogRemoteDataSourceApi>() resolves here, while a
    // request for CatalogRemoteDataSource itself does not match this binding.
    factory<CatalogRemoteDataSourceApi> { CatalogRemoteDataSource(get(), get()) }
    factory { OrderHistoryInteractor(get(), get()) }

    // The catalogue's first screen: its presenter, the store's command handler and what they read.
    factory { CategoriesPresenter(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { CategoriesUiStateMapper() }
    factory { CategoriesCommandHandlerDependencies(get(), get()) }
    factory { CategoriesFeature(get(), get(), get(), get(), get()) }
    factory<CategoryMenuProvider> { CategoryMenuRepository(get(), get()) }
    factory { Clock() }

    // Shared singletons that the first screen needs and no module bound: the order top-up store,
    // the remote config's flags (from Varioqub's values, cached in their DataStore) and Gravity.
    single { OrderMergeStore(get()) }
    single(named("remote_config_datastore")) {
        RxPreferenceDataStoreBuilder(androidContext(), "remote_config_datastore").build()
    }
    single<AppSettings> {
        val source = object : SingleRemoteDataSource<RemoteConfigDto> {
            override fun fetchSingle(): Single<RemoteConfigDto> = Single.create { emitter ->
                Varioqub.fetchConfig(object : OnFetchCompleteListener {
                    override fun onSuccess() = emitter.onSuccess(
                        RemoteConfigDto(LinkedHashMap(Varioqub.getAllKeys().associateWith { Varioqub.getString(it, "") }))
                    )

                    override fun onError(message: String) = emitter.onError(Exception(message))
                })
            }
        }
        CachedRemoteConfigRepository(
            RemoteConfigMapper(get()),
            CachingRepository(source, 10, RemoteConfigCache(get(named("remote_config_datastore"))), RemoteConfigMapper(get())),
        )
    }
    single<ActivityProvider> { MainActivityHolder() }
    // The SDK is enabled once its instance is made (nothing in the build starts it).
    single { GravitySDKWrapper(object : GravitySdkProvider {
            override fun sdk(): Single<Boolean> = Single.fromCallable { GravitySDK.instance != null }
        }) }
    single { GravityRepository(get(), get(), GravityEventFactory(get())) }
    single { GravityInteractor(get(), get()) }

    // The products listing's store: its reducer and command handler. The filters store is one for
    // the program: the filters screen writes what the listings follow, by the listing's key.
    single { TeaStub() }
    factory<SingleFactory> { GravityRecommendationsSource(get(), GravityEventFactory(get())) }
    factory { ProductsListingReducer(ListingMapper(BannerRouterFactory), BasketReducer()) }
    // The labels url and special-price banner sources (the service configs' repository and the
    // info banners' repository) are not in the build: their commands (a label tapped, a return
    // from a product card) are the only ones that read them.
    factory {
        ProductsListingFeature(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            getOrNull(), getOrNull(), get())
    }
    // The listings' filters (the filters repository over its data source); a human-readable
    // category link's filter is found among them (GetHRUFilter).
    factory { ProductsFilterRemoteDataSourceImpl(get(), ProductFilterMapper) }
    factory { NonNullHolder(get()) }
    factory { CategoryFilterUseCase(get(), get()) }
    // The filters screen's presenter, one per listing (its info from the screen), and its command
    // handler over the filters repository, the shop and the filters store.
    factory { ProductsFilterFeature(get(), get(), get()) }
    factory<ProductsFilterPresenter.Factory> {
        val scope = this
        object : ProductsFilterPresenter.Factory {
            override fun create(listingInfo: ListingInfo) = ProductsFilterPresenter(
                scope.get(), ResourcesWrapper(androidContext().resources, ListingFilterUtils), listingInfo)
        }
    }
    factory { ProductsScreenDependencies(get(), get()) }

    // The product store that the product lists hold beside their own (basket counts, shopping-list
    // marks, the age limit): its reducer, its three command handlers and the factory of its stores.
    factory { ProductBasketCommandHandler(get(), get(), get()) }
    factory { ProductShoppingListsCommandHandler(get()) }
    factory { ProductAgeLimitCommandHandler(get()) }
    factory { ProductCache(get(), get(), get()) }
    factory { ProductStoreFactory(CheckoutIntervalReducer(), get()) }

    // The products listing's presenter: its listing type, analytics source and tab from the screen.
    factory { (listingType: ListingType, source: AnalyticsProductSource?, tabName: TabName) ->
        val productItemMapper = ProductViewItemMapper(
            BmplStateCalculator,
            ShoppingListStatusResolver,
            MnProductStateMapper(AmountFormat.AmountFormatFactory(androidContext())),
        )
        ProductsListingPresenter(get(), get(), get(), ListingItemsCombiner(ListingDependencies(androidContext(), productItemMapper)),
            listingType, source, tabName)
    }

    // The empty search result screen's presenter (its query from the screen) and the sliders it shows.
    factory { SlidersRemoteDataSourceImpl(get(), get()) }
    factory { (query: String) -> EmptySearchResultPresenterTea(query, get(), get(), get()) }

    // The sub-categories screen (a category of the catalogue's first screen): its view model, from
    // the screen's type and categories, with its reducer and command handler.
    viewModel { (type: Int, category: FirstLevelCategory?, subCategory: SubCategory?) ->
        SubCategoriesViewModel(type, category, subCategory, get(),
            SubCategoriesReducer(get(), BannerRouterFactory),
            SubCategoriesFeature(get(), get(), get(), get(), get(), get()))
    }

    // The search suggestions' presenter: its two reducers, its command handler (the suggestions and
    // history repository, the basket, the address, the order top-up) and the product store.
    factory { ProductsSearchSuggestionsFeature(get(), get(), get(), get(), getOrNull()) }
    factory { ProductsSearchDependencies(SearchSuggestionReducer(), SearchSuggestionsUpdater(BasketReducer()), get()) }
    factory<ProductsSearchSuggestionsPresenter.PresenterFactory> {
        val productItemMapper = ProductViewItemMapper(
            BmplStateCalculator,
            ShoppingListStatusResolver,
            MnProductStateMapper(AmountFormat.AmountFormatFactory(androidContext())),
        )
        val itemMapper = ItemMapper(productItemMapper, androidContext().resources)
        val storeFactory = get<ProductStoreFactory>()
        val dependencies = get<ProductsSearchDependencies>()
        object : ProductsSearchSuggestionsPresenter.PresenterFactory {
            override fun create(tabName: TabName) =
                ProductsSearchSuggestionsPresenter(storeFactory, dependencies, itemMapper, tabName)
        }
    }
}
