/*
 * Immutable state holding a list of Identifiable items and an optional FooterUiState, with value
 * equality and hashing over both fields.
 */
package unnamed

import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState

class ProductReviewsUiState(
    val items: List<Identifiable> = emptyList(),
    val productBasketFooter: FooterUiState? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductReviewsUiState) return false

        if (items != other.items) return false
        if (productBasketFooter != other.productBasketFooter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // A null footer hashes as 0; the fields are combined in the same order equals compares
        // them.
        result = 31 * result + (productBasketFooter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductReviewsUiState(items=$items, " +
                "productBasketFooterState=$productBasketFooter" +
                ")"
    }
}
