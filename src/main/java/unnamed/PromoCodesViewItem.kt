/*
 * List item that holds all promo code UI models as one diffable entry.
 */
package unnamed

data class PromoCodesViewItem(
    val values: ArrayList<PromoCodeUiModel>
) : DiffableItem()
