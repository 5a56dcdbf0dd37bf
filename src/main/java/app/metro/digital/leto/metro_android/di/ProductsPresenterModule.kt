package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.products.presentation.ProductsPresenter
import org.koin.dsl.module

/**
 * The products list presenter's builder, moved out of productsModule: the presenter doesn't
 * compile yet, and the products and suggestions repositories that the start needs must not wait
 * for it.
 */
val productsPresenterModule = module {
    factory<ProductsPresenter.Builder> {
        // Each get() is resolved by the type of the matching constructor parameter, so their order
        // does not matter. Several of these seventeen types come from other modules. A missing or
        // ambiguous definition fails only when a Builder is first requested, not when the module
        // loads.
        ProductsPresenter.Builder(
            get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get()
        )
    }
}
