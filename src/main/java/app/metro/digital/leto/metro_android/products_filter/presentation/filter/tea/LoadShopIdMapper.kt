/*
 * Function object that wraps a Resource holding the shop id as an Int into a ShopIdLoaded value.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea

import unnamed.Resource
import unnamed.ShopIdLoaded

internal object LoadShopIdMapper : (Resource<Int>) -> ShopIdLoaded {

    override fun invoke(resource: Resource<Int>): ShopIdLoaded = ShopIdLoaded(resource)

}
