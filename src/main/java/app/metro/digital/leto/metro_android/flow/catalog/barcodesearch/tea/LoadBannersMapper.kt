/*
 * Wraps every banner resource, including loading and error, unchanged into the message the reducer
 * receives with banners.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import unnamed.OnBannersResource
import unnamed.Resource2

internal object LoadBannersMapper : (Resource2<List<Banner>>) -> OnBannersResource {
    override fun invoke(resource: Resource2<List<Banner>>): OnBannersResource = OnBannersResource(resource)
}
