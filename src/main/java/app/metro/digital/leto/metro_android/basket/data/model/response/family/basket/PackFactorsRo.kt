/*
 * Gson model holding one integer read from the JSON key instamart.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

data class PackFactorsRo(
    val instamart: Int
)
