/*
 * Carries the item id and promocode flag that addItem turns into a request.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

data class AddItem(
    val itemsId: String,
    val isPromocode: Boolean
)
