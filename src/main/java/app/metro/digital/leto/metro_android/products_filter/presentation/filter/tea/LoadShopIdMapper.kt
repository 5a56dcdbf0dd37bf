package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import unnamed.ShopIdLoaded

/**
 * Wraps the resource unchanged in ShopIdLoaded; nothing is inspected or converted.
 */
internal object LoadShopIdMapper : (Resource) -> ShopIdLoaded {

    override fun invoke(resource: Resource): ShopIdLoaded = ShopIdLoaded(resource)

}
