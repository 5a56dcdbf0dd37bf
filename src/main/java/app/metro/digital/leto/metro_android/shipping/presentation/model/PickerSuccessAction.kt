/*
 * Integer codes for the success action held in MethodPickerArgs.successAction.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.model

object PickerSuccessAction {
    const val BACK = 0
    const val OPEN_MAIN = 1
    const val OPEN_GUEST = 2
    const val OPEN_CART = 3
}
