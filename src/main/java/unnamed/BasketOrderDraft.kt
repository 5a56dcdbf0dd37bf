package unnamed

import app.metro.digital.leto.metro_android.basket_flow.domain.model.AvailableProduct
import app.metro.digital.leto.metro_android.basket_flow.domain.model.BasketProduct
import app.metro.digital.leto.metro_android.basket_flow.domain.model.UnavailableProduct
import app.metro.digital.leto.metro_android.new_basket.domain.model.Address
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.digital.leto.metro_android.new_basket.domain.model.Totals

/**
 * The basket's order draft as the basket screen holds it: the products that can be ordered, the
 * ones out of stock or that cannot be ordered, and the order's type, store, address, contact,
 * totals and errors.
 */
data class BasketOrderDraft(
    val orderType: OrderType,
    val storeId: String?,
    val availableProducts: List<AvailableProduct>,
    val outOfStock: List<UnavailableProduct>,
    val cannotOrder: List<UnavailableProduct>,
    val totals: Totals?,
    val contact: Contact?,
    val address: Address?,
    val pickupLocation: PickupLocation?,
    val errors: List<Error>?,
    val promoParticipationIsConfirmed: Boolean,
    val progressBar: BasketProgressBar? = null,
) {
    /** Products out of stock first, then those that cannot be ordered. */
    fun unavailableProducts(): List<UnavailableProduct> = outOfStock + cannotOrder

    /** The available product with this article, else the unavailable one, else null. */
    fun findProductByArticle(article: Int): BasketProduct? =
        availableProducts.firstOrNull { it.article == article }
            ?: unavailableProducts().firstOrNull { it.article == article }
}
