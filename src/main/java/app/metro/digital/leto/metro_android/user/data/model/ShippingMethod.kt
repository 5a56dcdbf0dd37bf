/*
 * Lists the shipping options, each bound to a string resource for its title.
 */
package app.metro.digital.leto.metro_android.user.data.model

import www.metro.com.R

enum class ShippingMethod(private val titleRes: Int) {
    PICKUP(R.string.shipping_method_pickup),
    BY_COURIER(R.string.shipping_method_by_courier),
}
