/*
 * Holds a basket's total cost together with its item count.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity

data class BasketInfo(
    val totalCost: Double,
    val count: Int
)
