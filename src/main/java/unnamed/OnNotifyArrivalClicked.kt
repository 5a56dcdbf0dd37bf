/*
 * Event raised with one product view item. Equality, hash and string form depend only on that
 * product, so two events for equal products compare equal.
 */
package unnamed

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem

class OnNotifyArrivalClicked(val product: ProductViewItem) : Event {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnNotifyArrivalClicked) return false

        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        return product.hashCode()
    }

    override fun toString(): String {
        return "OnNotifyArrivalClicked(product=$product)"
    }
}
