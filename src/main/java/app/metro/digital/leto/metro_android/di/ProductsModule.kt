/*
 * Registers the product, product filter, product attribute, category landing and suggestion
 * classes with Koin so each one can be resolved by type. Every definition is a factory, so each
 * lookup builds a new object and no instance is shared between callers. Each definition pulls its
 * constructor arguments through get() only when Koin builds it. Because of that, the order of
 * definitions in this block does not matter.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsLocalDataSource
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsLocalDataSourceApi
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsMapper
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsRemoteDataSource
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsRepository
import app.metro.digital.leto.metro_android.flow.catalog.ProductSuggestionsInteractor
import app.metro.digital.leto.metro_android.products.data.datasource.remote.ProductsRemoteDataSource
import app.metro.digital.leto.metro_android.products.data.datasource.remote.ProductsRemoteDataSourceApi
import app.metro.digital.leto.metro_android.products.data.mapper.ProductsMapper
import app.metro.digital.leto.metro_android.products.data.mapper.PromoBannersMapper
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository
import app.metro.digital.leto.metro_android.products.domain.interactor.ProductsInteractor
import app.metro.digital.leto.metro_android.productsAttribute.presentation.ProductsAttributesPresenter
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.datasource.remote.CategoryLandingDataSource
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.datasource.remote.CategoryLandingDataSourceApi
import app.metro.digital.leto.metro_android.productsCategoryLanding.data.repository.CategoryLandingRepository
import app.metro.digital.leto.metro_android.productsCategoryLanding.domain.interactor.CategoryLandingInteractor
import app.metro.digital.leto.metro_android.productsCategoryLanding.presentation.CategoryLandingPresenter
import app.metro.digital.leto.metro_android.productsFilter.data.datasource.remote.ProductsFilterRemoteDataSource
import app.metro.digital.leto.metro_android.productsFilter.data.datasource.remote.ProductsFilterRemoteDataSourceApi
import app.metro.digital.leto.metro_android.productsFilter.data.repository.ProductsFilterRepository
import app.metro.digital.leto.metro_android.productsFilter.domain.interactor.ProductsFilterInteractor
import app.metro.digital.leto.metro_android.productsFilter.presentation.ProductsFilterPresenter

import org.koin.dsl.module

val productsModule = module {

    /**
     * Products
     */
    factory<ProductsInteractor> {
        // Each get() takes its type from the matching constructor parameter, so the number of
        // calls must match the constructor. A parameter type with no definition in the running
        // Koin context throws when this factory is invoked.
        ProductsInteractor(
            get(), get(), get(), get(), get()
        )
    }

    factory<ProductsRepository> {
        ProductsRepository(
            get(), get()
        )
    }

    factory<ProductsMapper> {
        ProductsMapper(
            get()
        )
    }

    factory<PromoBannersMapper> {
        PromoBannersMapper()
    }

    // Binds the interface to its concrete class, so code asking for ProductsRemoteDataSourceApi
    // receives a ProductsRemoteDataSource. Asking for the concrete type itself does not resolve
    // through this definition.
    factory<ProductsRemoteDataSourceApi> {
        ProductsRemoteDataSource(
            get(), get()
        )
    }

    /**
     * Products Filter
     */
    factory<ProductsFilterPresenter.Builder> {
        ProductsFilterPresenter.Builder(get())
    }

    factory<ProductsFilterInteractor> {
        ProductsFilterInteractor(get(), get())
    }

    factory<ProductsFilterRepository> {
        ProductsFilterRepository(get())
    }

    factory<ProductsFilterRemoteDataSourceApi> {
        ProductsFilterRemoteDataSource(get())
    }

    /**
     * Products Attribute
     */
    factory<ProductsAttributesPresenter.Builder> {
        // Takes no arguments, but as a factory it still gives every caller its own builder.
        ProductsAttributesPresenter.Builder()
    }

    /**
     * Products category landing
     */
    factory<CategoryLandingPresenter.Builder> {
        CategoryLandingPresenter.Builder(get())
    }

    factory<CategoryLandingInteractor> {
        CategoryLandingInteractor(get(), get())
    }

    factory<CategoryLandingRepository> {
        CategoryLandingRepository(get())
    }

    // Like the other data source definitions, this registers the implementation under its Api
    // interface, so swapping the implementation only touches this definition.
    factory<CategoryLandingDataSourceApi> {
        CategoryLandingDataSource(get())
    }

    /**
     * Products suggested
     */
    factory<ProductSuggestionsInteractor> {
        ProductSuggestionsInteractor(get())
    }

    factory<SuggestionsMapper> {
        SuggestionsMapper(get())
    }

    // All five arguments are resolved again on every call. A new repository therefore never reuses
    // factory-scoped objects created for an earlier one.
    factory<SuggestionsRepository> {
        SuggestionsRepository(
            get(), get(), get(), get(), get()
        )
    }

    factory<SuggestionsRemoteDataSourceApi> {
        SuggestionsRemoteDataSource(
            get(), get(), get()
        )
    }

    // Registered under the local Api interface. Code that depends on SuggestionsLocalDataSourceApi
    // gets a new SuggestionsLocalDataSource built from two resolved arguments.
    factory<SuggestionsLocalDataSourceApi> {
        SuggestionsLocalDataSource(
            get(), get()
        )
    }
}
