/*
 * Holds the number of cashback points available to the user.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

data class Cashback(
    val availablePoints: Int,
)
