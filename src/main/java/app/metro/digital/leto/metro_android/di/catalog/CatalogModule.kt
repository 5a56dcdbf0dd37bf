package app.metro.digital.leto.metro_android.di.catalog

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter
import app.metro.digital.leto.metro_android.catalog.data.datasource.remote.CatalogRemoteDataSource
import app.metro.digital.leto.metro_android.catalog.data.datasource.remote.CatalogRemoteDataSourceApi
import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository
import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategoriesFunctions
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoriesPresenter
import app.metro.digital.leto.metro_android.flow.catalog.CatalogFlowPresenter
import app.metro.digital.leto.metro_android.flow.catalog.ProductsFlowPresenter
import app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.OrderDetailsPresenter
import app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.OrderHistoryInteractor
import app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.OrdersPresenter
import org.koin.dsl.module

/**
 * Every entry is a factory, so each resolution builds a new instance and no presenter or
 * repository is shared.
 */
val catalogModule = module {
    factory { CatalogFlowPresenter(get(), get()) }
    factory {
        CategoriesPresenter(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }


    factory { SubCategoriesFunctions() }
    factory { SubCategoriesPresenter.Builder(get(),get(),get()) }
    factory { CatalogInteractor(catalogRepository = get(), userRepository = get(), subCategoriesFunctions = get()) }
    factory { ProductsFlowPresenter(catalogInteractor = get()) }
    factory { CatalogRepository(get(), get()) }
    // Bound under the interface type, so get<CatalogRemoteDataSourceApi>() resolves here, while a
    // request for CatalogRemoteDataSource itself does not match this binding.
    factory<CatalogRemoteDataSourceApi> { CatalogRemoteDataSource(get(), get()) }

    // Each get() resolves by its parameter's type, so all eight must be registered in a loaded
    // module or resolution fails at runtime; OrderDetailsFragment injects the Factory.
    factory<OrderDetailsPresenter.Factory> {
        object : OrderDetailsPresenter.Factory {
            override fun create(order: OrderStart) =
                OrderDetailsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), order)
        }
    }
    factory { OrderHistoryInteractor(get(), get()) }
    factory { OrdersPresenter(get()) }
}
