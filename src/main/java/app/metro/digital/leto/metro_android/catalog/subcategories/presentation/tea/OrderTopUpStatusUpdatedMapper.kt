/*
 * Wraps the top-up flag as OrderTopUpStatusUpdated, which the reducer copies into isOrderTopUp.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

internal object OrderTopUpStatusUpdatedMapper : (Boolean) -> SubCategoriesContract.Effect {
    override fun invoke(p1: Boolean): SubCategoriesContract.Effect = SubCategoriesContract.Effect.OrderTopUpStatusUpdated(p1)
}
