/*
 * Wraps any Resource in BasketInfo; the star projection lets a Resource of any payload type
 * through.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import unnamed.BasketInfo

internal object GetBasketInfoMapper : Function1<Resource<*>, BasketInfo> {
    override fun invoke(resource: Resource<*>): BasketInfo = BasketInfo(resource)
}
