package app.metro.digital.leto.metro_android.flow.home.recipes.replacesproducts.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * The product replacements store's message with the answer to adding the products to the order top-up, as its command mapper hands it on.
 */
data class AddProductsToOrder(
    val value: Resource<*>
)
