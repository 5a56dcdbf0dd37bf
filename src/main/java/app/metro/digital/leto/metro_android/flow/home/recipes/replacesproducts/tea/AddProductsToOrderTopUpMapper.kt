/*
 * Function object that wraps any Resource, passed through as is, into an AddProductsToOrder
 * message for the recipes flow.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object AddProductsToOrderTopUpMapper : (Resource<*>) -> AddProductsToOrder {
    override operator fun invoke(value: Resource<*>): AddProductsToOrder = AddProductsToOrder(
        value = value
    )
}
