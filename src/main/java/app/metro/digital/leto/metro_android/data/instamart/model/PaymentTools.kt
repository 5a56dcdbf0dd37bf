/*
 * Wraps a non-null list of payment tools in the field items.
 */
package app.metro.digital.leto.metro_android.data.instamart.model

import java.util.ArrayList

data class PaymentTools(
    val items: ArrayList<PaymentTool>
)
