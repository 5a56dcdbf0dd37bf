package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea

import unnamed.OnBannersResource
import unnamed.Resource2

/**
 * Wraps a banner result of any kind, unchanged, into a message.
 */
internal object LoadBannersMapper : (Resource2<*>) -> OnBannersResource {
    override fun invoke(resource: Resource2<*>): OnBannersResource = OnBannersResource(resource)
}
