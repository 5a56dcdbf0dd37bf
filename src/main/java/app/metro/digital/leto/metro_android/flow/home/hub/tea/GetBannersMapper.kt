/*
 * Wraps a Resource of Banners, the Resource type from the core.rx package, in BannersReached by
 * passing it as the only constructor argument.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import unnamed.BannersReached
import app.metro.digital.leto.metro_android.banners.domain.model.Banners

internal object GetBannersMapper : Function1<Resource<Banners>, BannersReached> {
    override fun invoke(resource: Resource<Banners>): BannersReached = BannersReached(resource)
}
