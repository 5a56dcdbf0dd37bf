/*
 * Builds a new ProductsLoaderAdapter; serves as the initializer of a lazy delegate.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import r4.ProductsLoaderAdapter

internal object ProductsLoaderAdapterFactory : Function0<ProductsLoaderAdapter> {
    override operator fun invoke(): ProductsLoaderAdapter = ProductsLoaderAdapter()
}
