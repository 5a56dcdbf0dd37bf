/*
 * Resolves a ProductDetailsPresenter.Builder from Koin's root scope on demand, as a lazy
 * no-argument provider.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class PresenterBuilderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Each call looks the builder up again and passes the optional qualifier and parameter
     * supplier through; whether a new instance comes back depends on the Koin definition.
     */
    override fun invoke(): Any = callbacks.getKoin().scopeRegistry.rootScope.get(
        clazz = ProductDetailsPresenter.Builder::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
