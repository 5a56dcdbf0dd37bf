/*
 * Outcome of a card deactivation call, reduced to a success flag.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class DeactivateCard(
    val success: Boolean
)
