/*
 * Turns replacement-screen events into state changes, effects and commands. Selecting re-flags the
 * options, and save asks for the selected id to be applied as a command. That command's result
 * comes back as ReplacementOptionUpdated, which toggles loading and then either navigates back
 * with the new payment data or shows an error text.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements.tea

import unnamed.NavigateBackClicked
import com.metro.tea.core.reducer.Reducer
import unnamed.ReplacementEvent
import unnamed.ReplacementOptionSelectedEvent
import unnamed.ReplacementOptionUpdated
import unnamed.ReplacementsState
import unnamed.Resource2 as Resource
import unnamed.SaveClicked
import com.metro.tea.core.reducer.StateUpdate
import unnamed.ErrorMessageParser

class ReplacementsReducer : Reducer<
    ReplacementsState,
    ReplacementEvent,
    ReplacementEffect,
    ReplacementCommand,
    > {
    override fun reduce(
        state: ReplacementsState,
        event: ReplacementEvent,
    ): StateUpdate<ReplacementsState, ReplacementEffect, ReplacementCommand> =
        with(state.replacementOptions) {
            // Each StateUpdate is built as (new state or null, effects, commands). Selection
            // rewrites isSelected by id, so with ids a, b and b chosen the flags become false,
            // true, and any previous choice is cleared.
            when (event) {
                is ReplacementOptionSelectedEvent ->
                    StateUpdate(
                        state.copy(
                            replacementOptions =
                                map { option ->
                                    option.copy(isSelected = option.data.id == event.option.id)
                                },
                        ),
                        null,
                        null,
                    )

                // Back never carries a result, so the fragment navigates up without setting a
                // fragment result.
                NavigateBackClicked ->
                    StateUpdate(null, listOf(ReplacementEffect.NavigateBack(updateResult = null)), null)

                SaveClicked -> {
                    // Saving with nothing selected returns an update with no state, effects or
                    // commands, so no request is made. If several options are flagged, only the
                    // first one's id is sent.
                    val selectedOption = firstOrNull { it.isSelected } ?: return StateUpdate(null, null, null)
                    StateUpdate(
                        null,
                        null,
                        listOf(ReplacementCommand.SelectReplacementOption(selectedOption.data.id)),
                    )
                }

                is ReplacementOptionUpdated ->
                    when (val update = event.update) {
                        is Resource.Data ->
                            StateUpdate(
                                state.copy(isLoading = false),
                                listOf(ReplacementEffect.NavigateBack(updateResult = update.data)),
                                null,
                            )

                        is Resource.Error ->
                            StateUpdate(
                                state.copy(isLoading = false),
                                listOf(
                                    ReplacementEffect.ShowErrorMessage(
                                        message = ErrorMessageParser.toUserText(update.error)
                                    )
                                ),
                                null,
                            )

                        is Resource.Loading -> StateUpdate(state.copy(isLoading = true), null, null)
                    }
            }
        }
}
