/*
 * Wraps a Resource into a BasketInfo message; invoke passes the argument straight to the
 * constructor.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.BasketInfo

internal object BasketInfoFactory : (@JvmSuppressWildcards Resource) -> BasketInfo {
    override fun invoke(basketInfoManager: Resource): BasketInfo {
        return BasketInfo(basketInfoManager)
    }
}
