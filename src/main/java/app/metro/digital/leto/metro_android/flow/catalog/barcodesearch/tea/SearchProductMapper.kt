/*
 * Wraps each product search resource unchanged into the message whose outcome the view model
 * reports as a scan event.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.tea

import unnamed.OnProductSearchResource
import unnamed.ProductSearchResult
import unnamed.Resource2

internal object SearchProductMapper : (Resource2<ProductSearchResult>) -> OnProductSearchResource {
    override fun invoke(resource: Resource2<ProductSearchResult>): OnProductSearchResource = OnProductSearchResource(resource)
}
