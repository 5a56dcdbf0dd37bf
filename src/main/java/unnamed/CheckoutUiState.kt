/*
 * Holds the checkout screen state as one immutable value. Every section is nullable and defaults
 * to null, and every flag defaults to false, so a default instance has no sections and no flags
 * set. Nested types hold the contents of each section, and a new state is made with copy.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption
import app.metro.digital.leto.metro_android.checkout_flow.intervals.ui.model.TimeIntervalItem
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer

data class CheckoutUiState(
    val shippingMethod: CustomerRef? = null,
    val addressInfo: DeliveryOption? = null,
    val isB2b: Boolean = false,
    val b2bCustomer: B2bCustomer? = null,
    val isB2bShown: Boolean = false,
    val promoCode: PromoCode? = null,
    val courierComment: CourierComment? = null,
    val deliveryPrices: DeliveryPrices? = null,
    val productsPrices: ProductsPrices? = null,
    val recipient: Recipient? = null,
    val replacements: Replacements? = null,
    val receiptTime: DeliveryIntervals? = null,
    val paymentMethods: PaymentMethods? = null,
    val footerState: Footer? = null,
    val isErrorState: Boolean = false,
    val isBlockingLoading: Boolean = false,
    val isNewCheckoutOrder: Boolean = false,
) {
    data class PromoCode(
        val promoCode: String?,
    )
    
    data class CourierComment(
        val comment: String?,
    )

    /**
     * Keeps a loaded list of time intervals apart from the case where none are available. A null
     * receiptTime on the parent is a third, separate case.
     */
    sealed class DeliveryIntervals {
        data class Intervals(
            val data: List<TimeIntervalItem>,
        ) : DeliveryIntervals()

        data object NoAvailableIntervals : DeliveryIntervals()
    }

    data class Recipient(
        val name: String,
        val phone: String,
    )

    data class Replacements(
        val selectedReplacementOption: CheckoutReplacementOption,
    )

    /**
     * Each total in the footer is optional, but buttonState and alertText must always be given.
     */
    data class Footer(
        val totalPrice: FormattedPrice?,
        val onlinePayment: FormattedPrice?,
        val offlinePayment: FormattedPrice?,
        val benefitValue: FormattedPrice?,
        val buttonState: ButtonState,
        val alertText: Text,
    ) {
        data class ButtonState(
            val isLoading: Boolean,
            val isEnabled: Boolean,
        )
    }
}
