/*
 * Wraps a Resource into a RecommendationAbTestInfo message; the expression-bodied invoke returns
 * the constructor call, building a new message on every call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.RecommendationAbTestInfo

internal object RecommendationAbTestInfoFactory :
    (@JvmSuppressWildcards Resource) -> RecommendationAbTestInfo {
    override fun invoke(recommendationAbTestInfoManager: Resource): RecommendationAbTestInfo =
        RecommendationAbTestInfo(recommendationAbTestInfoManager)
}
