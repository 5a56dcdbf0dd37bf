/*
 * Builds the replacements screen's view model by seeding the store with the options passed in,
 * each flagged by whether its id matches the preselected option, and by reporting state
 * transitions to the error reporter. UI calls become events dispatched into the store, and the
 * result mapper turns the reducer's state into UI state.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutReplacementOption
import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementCommand
import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementEffect
import app.metro.digital.leto.metro_android.checkout_flow.replacements.tea.ReplacementsStoreFactory
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import unnamed.NavigateBackClicked
import unnamed.ReplacementErrorReporter
import unnamed.ReplacementEvent
import unnamed.ReplacementOptionSelectedEvent
import unnamed.ReplacementsResultMapper
import unnamed.ReplacementsState
import unnamed.ReplacementsUiState
import unnamed.SaveClicked

class ReplacementsViewModel(
    replacementOptions: Array<CheckoutReplacementOption>,
    selectedOption: CheckoutReplacementOption,
    tearResultMapper: ReplacementsResultMapper,
    tearStoreFactory: ReplacementsStoreFactory,
    errorReporter: ReplacementErrorReporter,
) : BaseViewModel<
    ReplacementsState,
    ReplacementsUiState,
    ReplacementEvent,
    ReplacementEffect,
    ReplacementCommand
    >(
    store = tearStoreFactory.createStore(
        {
            // An option is marked selected only when its id equals selectedOption.id. With ids a,
            // b, c and b preselected, the flags are false, true, false. If nothing matches, no
            // option is selected, so a later save does nothing.
            ReplacementsState(
                replacementOptions = replacementOptions.map { option ->
                    Selectable(option, option.id == selectedOption.id)
                },
                isLoading = false,
            )
        },
        errorReporter::onStateTransition,
    ),
    stateMapper = tearResultMapper,
    initialState = ReplacementsUiState(emptyList(), true),
) {

    fun onReplacementOptionSelected(option: CheckoutReplacementOption) {
        // Selection is dispatched with throttle off, unlike save and back.
        dispatch(message = ReplacementOptionSelectedEvent(option = option), throttle = false)
    }

    fun onSaveOptionClick() {
        dispatch(message = SaveClicked, throttle = true)
    }

    fun onNavigateBackClicked() {
        dispatch(message = NavigateBackClicked, throttle = true)
    }
}
