/*
 * Wraps a Resource into a ParamsShowContainerPrices message; JvmSuppressWildcards keeps the Java
 * signature of the function type free of wildcard types.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.ParamsShowContainerPrices

internal object ParamsShowContainerPricesFactory : (@JvmSuppressWildcards Resource) -> ParamsShowContainerPrices {

    override fun invoke(paramsShowContainerPricesUseCase: Resource): ParamsShowContainerPrices {
        return ParamsShowContainerPrices(paramsShowContainerPricesUseCase)
    }
}
