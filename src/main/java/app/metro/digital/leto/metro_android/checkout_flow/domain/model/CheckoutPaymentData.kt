/*
 * Holds the checkout payment step's state as one immutable, Parcelable value, so it can be written
 * to a Bundle or Intent. Most fields are nullable, but the interval and error lists are not, so an
 * empty list, not null, means none.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket_flow.domain.model.LogisticsOrderType
import app.metro.digital.leto.metro_android.basket_flow.domain.model.PriceChange
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so every property type,
 * including GraphQLException, must be one Parcelize can write.
 */
@Parcelize
data class CheckoutPaymentData(
    val orderType: OrderType,
    val paymentOptionId: String?,
    val methodOneOff: Boolean?,
    val paymentMethodId: String?,
    val productClasses: List<String>?,
    val interval: CheckoutInterval?,
    val availableIntervals: List<CheckoutAvailableInterval>,
    val selectedReplacementOption: CheckoutReplacementOption?,
    val promocode: String?,
    val address: Address?,
    val contact: CheckoutContact?,
    val pickupLocation: CheckoutPickupLocation?,
    val purchaseTerms: String?,
    val b2b: Boolean?,
    val b2bCustomer: B2bCustomer?,
    val totals: CheckoutTotal?,
    val errors: List<GraphQLException>,
    val logisticOrderType: LogisticsOrderType,
    val alternativeIntervalTotal: PriceChange?,
) : Parcelable {
    /**
     * This empty companion gives companion extension functions a receiver, so they can be called
     * as CheckoutPaymentData.name().
     */
    companion object
}
