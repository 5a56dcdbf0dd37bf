/*
 * Holds the draft state of a checkout payment as a read-only, immutable snapshot exposed through
 * BasketDraftModel. Almost every value may be absent. Many parts come as small wrappers that pair
 * a __typename string with a DTO that carries the actual data. Errors are a list, and each error
 * can carry one level of inner errors.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import app.metro.digital.leto.metro_android.basket_api.type.ProductClass

/**
 * Only orderType and b2b are non-nullable; every other property may be null. Readers must handle a
 * missing value for each of them.
 */
data class CheckoutPaymentDataDTO(
    val metroOrderId: String?,
    val orderType: MetroOrderType,
    val paymentOptionId: String?,
    val paymentOption: PaymentOption?,
    val paymentMethodId: String?,
    val products: List<Product>?,
    val interval: Interval?,
    val availableIntervals: List<AvailableInterval>?,
    val alternativeIntervalTotal: AlternativeIntervalTotal?,
    val replacementOptions: ReplacementOptions?,
    val promocode: String?,
    val address: Address?,
    val contact: Contact?,
    val pickupLocation: PickupLocation?,
    val purchaseTerms: String?,
    val b2b: Boolean,
    val b2bCustomer: B2bCustomer?,
    val totals: Totals?,
    val errors: List<Error>?,
    val logisticOrderType: LogisticOrderType?
) : BasketDraftModel {
    data class Product(
        val productClass: ProductClass?
    )
    /**
     * The delivery and pickup lists are independent, and either one can be null.
     */
    data class LogisticOrderType(
        val delivery: List<String>?,
        val pickup: List<String>?
    )

    /**
     * storeId is required, while the city and the display name are optional.
     */
    data class PickupLocation(
        val city: String?,
        val name: String?,
        val storeId: String
    )

    data class PaymentOption(
        val methodOneOff: Boolean?,

    )

    /**
     * Like Address, Totals, B2bCustomer and AlternativeIntervalTotal, this wrapper carries a
     * non-null __typename next to a required DTO.
     */
    data class Interval(
        val __typename: String,
        val checkoutIntervalDTO: CheckoutIntervalDTO,
    )


    data class AlternativeIntervalTotal(
        val __typename: String,
        val metroBasketPriceChangeDTO: BasketPriceChange,
    )

    /**
     * Only name is optional here. order is a plain Int with no range enforced by this class.
     */
    data class ReplacementOptions(
        val description: String,
        val id: String,
        val name: String?,
        val order: Int,
    )

    data class Totals(
        val __typename: String,
        val checkoutTotalDTO: CheckoutTotalDTO,

    )

    data class B2bCustomer(
        val __typename: String,
        val b2bCustomerDTO: B2bCustomerDTO,
    )

    data class Address(
        val __typename: String,
        val checkoutAddressDTO: CheckoutAddressDTO,
    )

    data class AvailableInterval(
        val __typename: String,
        val checkoutAvailableIntervalsDTO: CheckoutAvailableIntervalsDTO,

        )

    /**
     * innerErrors can be null or empty. InnerError has no list of its own, so nesting stops one
     * level down.
     */
    data class Error(
        val code: String,
        val message: String,
        val innerErrors: List<InnerError>?,
    )

    data class InnerError(
        val code: String,
        val message: String,
    )

    /**
     * lastName sits beside contactDTO rather than inside it and may be null even when the DTO is
     * present.
     */
    data class Contact(
        val __typename: String,
        val lastName: String?,
        val contactDTO: ContactDTO,
    )
}
