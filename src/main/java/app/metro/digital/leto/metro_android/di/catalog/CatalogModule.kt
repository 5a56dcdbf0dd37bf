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
import org.koin.dsl.module
import unnamed.CategoriesUiStateMapper
import unnamed.CategoryMenuProvider
import unnamed.CategoryMenuRepository
import unnamed.Clock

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
}
