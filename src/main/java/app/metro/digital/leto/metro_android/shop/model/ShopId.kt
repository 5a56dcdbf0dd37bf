/*
 * Holds EMPTY, a shop id constant equal to zero.
 */
package app.metro.digital.leto.metro_android.shop.model

object ShopId {

    const val EMPTY = 0
}
