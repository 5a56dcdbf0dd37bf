/*
 * On each invocation, looks up a ProductsPresenter.Builder in the root scope of the Koin instance
 * reached from the given callbacks, handing over the optional qualifier and the lazily built
 * parameters unchanged, so nothing is cached between calls.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [ProductsPresenter.Builder] from the root Koin scope.
 */
class InjectProductsPresenterBuilder(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any?> {
    override fun invoke(): Any? = callbacks.getKoin().scopeRegistry.rootScope.get<ProductsPresenter.Builder>(clazz =
            ProductsPresenter.Builder::class, qualifier = qualifier, parameters = parameters)
}
