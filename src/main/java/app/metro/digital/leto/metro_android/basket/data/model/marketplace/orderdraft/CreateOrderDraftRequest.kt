/*
 * Request body for creating an order draft, mapped by Gson to snake_case JSON keys such as
 * "basket_string" and "payment_option_id". Every field is nullable and defaults to null, so
 * callers can build it with named arguments and set only what they have.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bCustomer
import com.google.gson.annotations.SerializedName

/**
 * Four separate optional basket fields exist side by side: basketString, basketStringToken,
 * basketToken and basket. Making b2b a nullable Boolean keeps an unset flag distinct from false.
 */
data class CreateOrderDraftRequest(

    @SerializedName("basket_string")
    val basketString: String? = null,

    @SerializedName("basket_string_token")
    val basketStringToken: String? = null,

    @SerializedName("basket_token")
    val basketToken: String? = null,

    @SerializedName("basket")
    val basket: String? = null,

    @SerializedName("contact")
    val contact: Contact? = null,

    @SerializedName("address_details")
    val addressDetails: AddressDetails? = null,

    @SerializedName("interval_id")
    val intervalId: String? = null,

    @SerializedName("payment_option_id")
    val paymentOptionId: String? = null,

    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null,

    @SerializedName("replacement_option_id")
    val replacementOptionId: String? = null,

    @SerializedName("promocode")
    val promocode: String? = null,

    @SerializedName("b2b")
    val b2b: Boolean? = null,

    @SerializedName("b2b_customer")
    val b2bCustomer: B2bCustomer? = null,
)
