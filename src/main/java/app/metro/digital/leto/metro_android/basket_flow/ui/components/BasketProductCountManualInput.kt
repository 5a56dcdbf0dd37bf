/*
 * Shows a quantity stepper for one basket product while a BasketProductQuantityManualInputState
 * holds Data, and draws nothing while that Data is null. BasketProductQuantityInput mirrors the
 * holder's Data into saveable state so it survives recreation, then passes it to
 * BasketInputStepper, which formats the starting text and filters edits. Both the decrease action
 * and confirming clear the two copies of the Data. Confirming also parses the text and reports it
 * through onQuantityConfirmed.
 */
package app.metro.digital.leto.metro_android.basket_flow.ui.components

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.metro.digital.leto.metro_android.core.edgetoedge.navigationBarsWithImeInsets
import app.metro.ds.input.rememberTextFieldState
import app.metro.ds.inputstepper.ProvideStepperSize
import app.metro.ds.inputstepper.MetroInputStepper
import java.math.BigDecimal
import java.math.BigInteger
import unnamed.QuantityFilter
import unnamed.coloredShadow
import unnamed.metroColors
import unnamed.toPixels

@Composable
fun BasketInputStepper(
    modifier: Modifier = Modifier,
    data: BasketProductQuantityManualInputState.Data,
    onDecrease: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    val productFocusRequester = remember { FocusRequester() }
    // Integer-only data is truncated, e.g. 2.7 gives "2". Other data has trailing zeros stripped,
    // e.g. 2.50 gives "2.5", and toPlainString turns 100.0 into "100" rather than "1E+2". Zero is
    // built with scale 0 so it shows as "0".
    val initialValue =
        remember(data) {
            if (data.isIntegerOnly) {
                data.quantity.toInt().toString()
            } else {
                // Building from the Double's string form keeps the short decimal text, e.g. 0.1,
                // instead of the exact binary expansion of the double.
                BigDecimal(data.quantity.toString())
                    .let { decimal ->
                        if (decimal.signum() == 0) {
                            BigDecimal(BigInteger.ZERO, 0)
                        } else {
                            decimal.stripTrailingZeros()
                        }
                    }.toPlainString()
            }
        }
    // Keyed on article and quantity, so the typed text resets when either changes but survives
    // recreation otherwise. Edits in the field are written back through the callback below.
    val textValueState =
        rememberSaveable(data.article, data.quantity) {
            mutableStateOf(initialValue)
        }
    val textFieldState =
        rememberTextFieldState(
            text = textValueState.value,
        ) {
            textValueState.value = it
        }

    // Focus is requested again each time new data arrives, through the requester attached to the
    // stepper's modifier.
    LaunchedEffect(data) {
        productFocusRequester.requestFocus()
    }

    // One object serves as both the transformation and the filter. For integer-only data the max
    // quantity is truncated to an Int, e.g. 9.9 becomes 9.
    val filter =
        remember(data) {
            if (data.isIntegerOnly) {
                QuantityFilter.IntegerFilter(
                    unitType = data.unitType,
                    maxQuantity = data.maxQuantity?.toInt(),
                )
            } else {
                QuantityFilter.DecimalFilter(
                    unitType = data.unitType,
                    maxQuantity = data.maxQuantity,
                )
            }
        }
    val insets =
        if (data.includeImeInsets) {
            navigationBarsWithImeInsets()
        } else {
            WindowInsets.navigationBars
        }
    // The increase action does not step the value. It submits the current text to onValueChange.
    ProvideStepperSize(
        modifier = modifier
            .focusRequester(productFocusRequester)
            .coloredShadow(
                metroColors().shadow.copy(alpha = 0.15f),
                24.dp.toPixels(),
                24.dp.toPixels(),
            )
            .windowInsetsPadding(insets)
            .fillMaxWidth()
            .background(metroColors().surface)
            // Swallows clicks so they don't reach the content below the stepper.
            .clickable(interactionSource = null, indication = null) {}
            .padding(vertical = 8.dp, horizontal = 16.dp),
        size = MetroInputStepper.Size.LARGE,
        state = textFieldState,
        onDecrease = onDecrease,
        onIncrease = {
            onValueChange(textFieldState.text.toString())
        },
        inputTransformation = filter,
        inputFilter = filter,
    )
}

@Composable
internal fun BasketProductQuantityInput(
    modifier: Modifier = Modifier,
    state: BasketProductQuantityManualInputState,
) {
    val quantityState = state.quantityState
    val context = LocalContext.current
    // Saveable copy of the Data, so input shown before a recreation can be restored into the
    // holder.
    val dataState =
        rememberSaveable {
            mutableStateOf<BasketProductQuantityManualInputState.Data?>(null)
        }
    val currentState = remember(state) { quantityState }
    // Restores the saved input after recreation and keeps the saved copy in sync otherwise.
    if (currentState.value == null && dataState.value != null) {
        dataState.value?.let { quantityState.value = it }
    }
    if (currentState.value != null && dataState.value != currentState.value) {
        dataState.value = currentState.value
    }

    DisposableEffect(state) {
        onDispose {
            // Only a real exit clears the input. During a configuration change both copies are
            // kept for the recreated screen. A context that is not an Activity counts as a real
            // exit.
            if ((context as? Activity)?.isChangingConfigurations != true) {
                state.clear()
                dataState.value = null
            }
        }
    }

    // With no Data in either copy, nothing is drawn.
    val inputState = currentState.value ?: dataState.value ?: return

    BasketInputStepper(
        modifier = modifier,
        data = inputState,
        onDecrease = {
            state.clear()
            dataState.value = null
        },
        onValueChange = { value ->
            val current = dataState.value
            state.clear()
            dataState.value = null
            val amount = value.toDoubleOrNull()
            if (current != null && amount != null) {
                // The Data is read before clearing. Text that does not parse, such as an empty
                // field, closes the stepper without confirming. checkNotNull throws
                // IllegalStateException when productInfo is null.
                state.onQuantityConfirmed(current.article, amount, checkNotNull(current.productInfo))
            }
        },
    )
}
