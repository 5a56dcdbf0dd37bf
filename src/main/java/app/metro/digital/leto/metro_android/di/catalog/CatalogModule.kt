package app.metro.digital.leto.metro_android.di.catalog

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
import unnamed.ActivityHolder2
import unnamed.ActivityProvider
import unnamed.AppSettings
import unnamed.GravityEventFactory
import unnamed.GravityRepository
import unnamed.OrderMergeStore
import unnamed.RemoteConfigCache
import unnamed.RemoteConfigDto
import unnamed.RemoteConfigMapper
import unnamed.RemoteDataSource2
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
        val source = object : RemoteDataSource2<RemoteConfigDto> {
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
    single<ActivityProvider> { ActivityHolder2() }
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
        ProductsListingFeature(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            getOrNull(), getOrNull(), get())
    }
    factory { ProductsScreenDependencies(get(), get()) }
}
