/*
 * Turns checkout address-edit actions into state updates. Each field edit copies one value into
 * state, and Save either closes the sheet or sends a command to store the changed details. The
 * OnAddressDetailsUpdated result then sets the loading flag and either closes the sheet with the
 * saved address or shows an error. Every branch returns a StateUpdate built only from the current
 * state and the action.
 */
package unnamed

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate

class AddressEditReducer :
    Reducer<CheckoutAddressEditState, CheckoutAction, CheckoutSheetAction, AddressEvent> {

    override fun reduce(
        state: CheckoutAddressEditState, action: CheckoutAction
    ): StateUpdate<CheckoutAddressEditState, CheckoutSheetAction, AddressEvent> =
        when (action) {
            is BackPressed -> {
                StateUpdate(effects = listOf(CheckoutSheetAction.Dismiss))
            }

            is SaveClicked -> {
                val address = state.defaultAddress

                // Only the four editable fields are compared, so a change elsewhere in
                // defaultAddress never counts. If only floor differs, hasChanges is true and the
                // command path is taken.
                val hasChanges = address.flatNumber != state.flatNumber
                        || address.entrance != state.entrance
                        || address.floor != state.floor
                        || address.intercom != state.intercom

                if (hasChanges) {
                    // Copying from defaultAddress keeps every other field of the stored address
                    // and overwrites just the four edited values.
                    val updatedAddress = address.copy(
                        flatNumber = state.flatNumber,
                        entrance = state.entrance,
                        floor = state.floor,
                        intercom = state.intercom,
                    )

                    // The sheet is not closed here. It closes only when the
                    // OnAddressDetailsUpdated branch receives a Data result for this command.
                    StateUpdate(
                        commands = listOf(
                            AddressEvent.UpdateAddressDetails(updatedAddress)
                        )
                    )
                } else {
                    // Nothing was edited, so Save acts like BackPressed and closes the sheet
                    // without sending a command.
                    StateUpdate(
                        effects = listOf(CheckoutSheetAction.Dismiss)
                    )
                }
            }

            is OnFlatNumberChanged -> {
                // Each field-edit branch copies one value into state and emits no effects or
                // commands.
                val newState = state.copy(
                    flatNumber = action.flatNumber,
                )
                StateUpdate(state = newState)
            }

            is EntranceChangedEvent -> {
                val newState = state.copy(
                    entrance = action.entrance,
                )
                StateUpdate(state = newState)
            }

            is OnFloorChanged -> {
                val newState = state.copy(
                    floor = action.floor,
                )
                StateUpdate(state = newState)
            }

            is OnIntercomChanged -> {
                val newState = state.copy(
                    intercom = action.intercom,
                )
                StateUpdate(state = newState)
            }

            is OnAddressDetailsUpdated -> {
                // Loading sets isLoading. Data and Error both clear it: Data closes the sheet and
                // passes back the returned address, while Error keeps the sheet open and shows the
                // error as user text.
                when (val result = action.address) {
                    is Resource2.Loading -> {
                        val newState = state.copy(isLoading = true)
                        StateUpdate(state = newState)
                    }

                    is Resource2.Data -> {
                        val newState = state.copy(isLoading = false)
                        StateUpdate(
                            state = newState,
                            effects = listOf(
                                CheckoutSheetAction.DismissWithResult(result.data)
                            ),
                        )
                    }

                    is Resource2.Error -> {
                        val newState = state.copy(isLoading = false)
                        StateUpdate(
                            state = newState,
                            effects = listOf(
                                CheckoutSheetAction.ShowMessage(
                                    ErrorMessageParser.ErrorMessageConverter
                                        .toUserText(result.error)
                                )
                            ),
                        )
                    }
                }
            }
        }
}
