/*
 * Holds one snapshot of a basket order draft as nested, read-only data classes. Only the order
 * type is required; every other part may be null, so callers must check each one before use. Each
 * problem group (out of stock, alternative interval, alternative method, cannot order) comes as a
 * list plus a separate total object. The totals for out-of-stock and cannot-order items are plain
 * counts, while the two alternative totals wrap a price-change object.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType

/**
 * Since products, errors and each problem list are nullable, null and an empty list are two
 * separate states that equals and the printed form keep apart.
 */
data class BasketOrderDraftDTO(
    val orderType: MetroOrderType,
    val storeId: String?,
    val products: List<Product>?,
    val outOfStock: List<OutOfStock>?,
    val outOfStockTotal: OutOfStockTotal?,
    val alternativeInterval: List<AlternativeInterval>?,
    val alternativeIntervalTotal: AlternativeIntervalTotal?,
    val alternativeMethod: List<AlternativeMethod>?,
    val alternativeMethodTotal: AlternativeMethodTotal?,
    val cannotOrder: List<CannotOrder>?,
    val cannotOrderTotal: CannotOrderTotal?,
    val totals: Totals?,
    val contact: Contact?,
    val address: Address?,
    val pickupLocation: PickupLocation?,
    val logisticOrderType: LogisticOrderType?,
    val errors: List<Error>?,
    val promocode: String?,
    val activePromo: Boolean?,
    val progressBar: ProgressBar?,
    val promoParticipationIsConfirmed: Boolean?
) {
    /**
     * Overriding the data class toString means a new property shows up here only if it is added by
     * hand. The printed label is BasketOrderDraftDTO.
     */
    override fun toString(): String =
        "BasketOrderDraftDTO(orderType=$orderType, storeId=$storeId, products=$products, " +
            "outOfStock=$outOfStock, outOfStockTotal=$outOfStockTotal, " +
            "alternativeInterval=$alternativeInterval, alternativeIntervalTotal=$alternativeIntervalTotal, " +
            "alternativeMethod=$alternativeMethod, alternativeMethodTotal=$alternativeMethodTotal, " +
            "cannotOrder=$cannotOrder, cannotOrderTotal=$cannotOrderTotal, totals=$totals, " +
            "contact=$contact, address=$address, pickupLocation=$pickupLocation, " +
            "logisticOrderType=$logisticOrderType, errors=$errors, promocode=$promocode, " +
            "activePromo=$activePromo, progressBar=$progressBar, " +
            "promoParticipationIsConfirmed=$promoParticipationIsConfirmed)"

    /**
     * Like most nested wrappers here, this pairs a type-name string with exactly one wrapped
     * object, and data-class equality compares both.
     */
    data class OutOfStock(
        val __typename: String,
        val metroBasketProductDTO: BasketProductDto
    )

    /**
     * This count is stored apart from the outOfStock list, so nothing here keeps the two in
     * agreement.
     */
    data class OutOfStockTotal(
        val count: Int
    )

    data class AlternativeInterval(
        val __typename: String,
        val orderAlternativeIntervalProductDTO: ArticleData
    )

    /**
     * Unlike the count-only totals, this total holds a price-change object instead of a number.
     */
    data class AlternativeIntervalTotal(
        val __typename: String,
        val metroBasketPriceChangeDTO: BasketPriceChange
    )

    data class AlternativeMethod(
        val __typename: String,
        val metroBasketProductDTO: BasketProductDto
    )

    data class AlternativeMethodTotal(
        val __typename: String,
        val metroBasketPriceChangeDTO: BasketPriceChange
    )

    data class CannotOrder(
        val __typename: String,
        val metroBasketProductDTO: BasketProductDto
    )

    data class CannotOrderTotal(
        val count: Int
    )

    /**
     * All amounts are plain Ints. Only the old price and the promo code discount can be null; the
     * plain discount is always present.
     */
    data class Totals(
        val productsPrice: Int,
        val productsOldPrice: Int?,
        val productsCount: Int,
        val promoCodeDiscount: Int?,
        val discount: Int
    )

    data class Contact(
        val __typename: String,
        val contactDTO: ContactDTO
    )

    data class Address(
        val __typename: String,
        val addressDTO: AddressDTO
    )

    data class PickupLocation(
        val name: String?,
        val city: String?
    )

    /**
     * Delivery and pickup are independent nullable lists, so either, both or neither may be set.
     */
    data class LogisticOrderType(
        val delivery: List<String>?,
        val pickup: List<String>?
    )

    data class Error(
        val __typename: String,
        val errorDTO: ErrorDto
    )

    data class ProgressBar(
        val __typename: String,
        val basketProgressBarDTO: BasketProgressBarDto
    )

    /**
     * The last wrapper uses the same pattern, with the draft-specific product object in place of
     * the basket product object used by the problem lists.
     */
    data class Product(
        val __typename: String,
        val basketOrderDraftProductDTO: BasketOrderDraftProductDTO
    )
}
