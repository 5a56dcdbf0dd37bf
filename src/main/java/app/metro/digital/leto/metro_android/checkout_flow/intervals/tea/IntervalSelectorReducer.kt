/*
 * Pure state machine for the interval selector: user events change the date or the selection, save
 * turns the selection into an UpdateInterval command, and that command's result returns as
 * OnIntervalUpdate. While paymentData is Loading, user events are dropped so nothing changes
 * mid-request.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea

import unnamed.ErrorMessageParser
import unnamed.IntervalSelectedDate
import unnamed.IntervalSelectorState
import unnamed.OnIntervalSelected
import unnamed.OnSaveClick
import com.metro.tea.core.reducer.Reducer
import unnamed.Resource
import com.metro.tea.core.reducer.StateUpdate

class IntervalSelectorReducer
    : Reducer<IntervalSelectorState, IntervalSelectorEvent, IntervalSelectorEffect, IntervalSelectorCommand> {

    override fun reduce(
        state: IntervalSelectorState,
        event: IntervalSelectorEvent,
    ): StateUpdate<IntervalSelectorState, IntervalSelectorEffect, IntervalSelectorCommand> {

        // Guards every user event below but not OnIntervalUpdate, which has to be applied for the
        // Loading state to end.
        val isSubmitting = state.paymentData is Resource.Loading

        return when (event) {
            is IntervalSelectedDate -> {
                if (isSubmitting) return StateUpdate()
                StateUpdate(state.copy(intervalEndDate = event.date))
            }

            is OnIntervalSelected -> {
                if (isSubmitting) return StateUpdate()
                // An id missing from availableIntervals is ignored and leaves the current
                // selection in place.
                val interval = state.availableIntervals.find { it.intervalId == event.intervalId }
                    ?: return StateUpdate()
                StateUpdate(state.copy(selectedInterval = interval))
            }

            is IntervalSelectorEvent.IntervalUpdateEvent.OnIntervalUpdate -> {
                // paymentData is stored for every result, so a Loading result turns the guards on
                // and Success or Failure turns them off.
                val newState = state.copy(paymentData = event.data)
                // Success closes the screen with the new data, Failure shows the parsed error
                // text, and any other case only updates state.
                when (val result = event.data) {
                    is Resource.Success -> StateUpdate(
                        newState,
                        listOf(IntervalSelectorEffect.DismissWithResult(result.data)),
                    )
                    is Resource.Failure -> StateUpdate(
                        newState,
                        listOf(IntervalSelectorEffect.ShowMessage(ErrorMessageParser.toUserText(result.throwable))),
                    )
                    else -> StateUpdate(newState)
                }
            }

            is OnSaveClick -> {
                if (isSubmitting) return StateUpdate()
                // Without a selection nothing is sent; otherwise, e.g. intervalId "a" yields
                // UpdateInterval("a") with state left unchanged.
                val selectedInterval = state.selectedInterval ?: return StateUpdate()

                StateUpdate(
                    commands = listOf(
                        IntervalSelectorCommand.UpdateInterval(selectedInterval.intervalId),
                    )
                )
            }

            else -> StateUpdate()
        }
    }
}
