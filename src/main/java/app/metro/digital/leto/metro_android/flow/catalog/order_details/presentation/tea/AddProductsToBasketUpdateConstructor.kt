/*
 * Singleton function object that turns a Resource into an AddProductsToBasketUpdate and can be
 * passed wherever a (Resource) -> update function fits.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.tea

import resource.Resource
import updates.AddProductsToBasketUpdate

internal object AddProductsToBasketUpdateConstructor : (Resource) -> AddProductsToBasketUpdate {
    override fun invoke(p0: Resource): AddProductsToBasketUpdate =
        AddProductsToBasketUpdate(p0)
}
