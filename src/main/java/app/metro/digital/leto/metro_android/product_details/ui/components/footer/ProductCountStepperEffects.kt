/*
 * Two helpers act only while isEnabled is false: one copies the basket counter's quantity into
 * errorText, and the other sets the flag store's flag to false. When isEnabled is true, both leave
 * their state untouched.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components.footer

import androidx.compose.runtime.MutableState
import unnamed.FlagStore
import unnamed.BasketCounter

suspend fun ProductCountStepperBasketEffect(
    basketCounter: BasketCounter,
    isEnabled: MutableState<Boolean>,
    errorText: MutableState<String?>
) {
    if (!isEnabled.value) {
        errorText.value = basketCounter.quantity
    }
}

suspend fun ProductCountStepperQuantityEffect(
    quantityState: FlagStore,
    isEnabled: MutableState<Boolean>
) {
    if (!isEnabled.value) {
        quantityState.setFlagSet(false)
    }
}
