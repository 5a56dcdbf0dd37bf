/*
 * Holds the two customer-type strings, b2b and b2c, as compile-time constants.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

object CustomerType {
    const val B2B = "b2b"
    const val B2C = "b2c"
}
