/*
 * Turns a Resource of nullable SalesRecommendationsModel into a SalesRecommendationsLoaded
 * message, keeping a null model as null.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToSalesRecommendationsLoaded : (Resource<SalesRecommendationsModel?>) -> TeaMessage.DataUpdate.SalesRecommendationsLoaded {
    override fun invoke(products: Resource<SalesRecommendationsModel?>) = TeaMessage.DataUpdate.SalesRecommendationsLoaded(products)
}
