/*
 * Builds an address-edit form of four text fields in two rows, plus a screen that places it
 * between a close button and a save row. Each field starts from a nullable value in
 * `CheckoutAddressEditUiState`, with null shown as empty text. Each field reports edits back
 * through its own callback in `CheckoutAddressEditActions`. While `state.isLoading` is true, every
 * field is disabled.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.then
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.metro.ds.input.rememberTextFieldState

import www.metro.com.R

/**
 * Uses a 16dp vertical gap between the rows, and a fixed 16dp spacer inside each row. `weight(1f)`
 * on both fields of a row splits the width left after the spacer equally between them.
 */
@Composable
fun AddressFields(
    state: CheckoutAddressEditUiState,
    actions: CheckoutAddressEditActions,
    modifier: Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row {

            val flatNumberState = rememberTextFieldState(
                state.flatNumber ?: "",
                onValueChange = actions.onFlatNumberChanged
            )

            // The numeric keyboard is only a hint. Input is shaped by `NumberInputTransformation`,
            // chained onto the `InputTransformation` companion, which changes nothing by itself.
            TextFieldWithState(
                modifier = Modifier.weight(1f),
                state = flatNumberState,
                label = stringResource(R.string.app_or_office_asterix),
                enabled = !state.isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                inputTransformation = InputTransformation.then(NumberInputTransformation())
            )

            Spacer(modifier = Modifier.width(16.dp))

            val entranceState = rememberTextFieldState(
                state.entrance ?: "",
                onValueChange = actions.onEntranceChanged
            )
            TextFieldWithState(
                modifier = Modifier.weight(1f),
                state = entranceState,
                label = stringResource(R.string.building_section),
                enabled = !state.isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                inputTransformation = InputTransformation.then(NumberInputTransformation())
            )
        }
        Row {

            // The floor field asks for a number keyboard but only caps length at 10 characters,
            // rather than using `NumberInputTransformation` as the first row does.
            val floorState = rememberTextFieldState(
                state.floor ?: "",
                onValueChange = actions.onFloorChanged
            )
            TextFieldWithState(
                modifier = Modifier.weight(1f),
                state = floorState,
                label = stringResource(R.string.floor),
                enabled = !state.isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                inputTransformation = InputTransformation.maxLength(10)
            )

            Spacer(modifier = Modifier.width(16.dp))

            val intercomState = rememberTextFieldState(
                state.intercom ?: "",
                onValueChange = actions.onIntercomChanged
            )
            // The intercom field uses the default keyboard and the same 10-character cap, so an
            // 11th typed character is rejected.
            TextFieldWithState(
                modifier = Modifier.weight(1f),
                state = intercomState,
                label = stringResource(R.string.intercom),
                enabled = !state.isLoading,
                inputTransformation = InputTransformation.maxLength(10)
            )
        }
    }
}

/**
 * Wires screen-level actions: `onCloseClick` goes to the top slot and `onSaveClick` to the bottom
 * action row. `AddressFields` fills the middle slot with an empty `Modifier`, so it gets no extra
 * sizing.
 */
@Composable
fun AddressScreen(
    state: CheckoutAddressEditUiState,
    actions: CheckoutAddressEditActions
) {
    ContentLayouts.threeSlotColumn(
        modifier = Modifier.fillMaxWidth(),
        first = {
            ContentLayouts.labeledButton(
                onButtonClick = actions.onCloseClick
            )
        },
        second = {
            AddressFields(state, actions, modifier = Modifier)

        },
        third = { ContentLayouts.actionRow(actions.onSaveClick) }
    )
}
