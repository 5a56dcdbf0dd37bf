package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea

import unnamed.ErrorMessageParser
import unnamed.IntervalSelectedDate
import unnamed.IntervalSelectorState
import unnamed.OnIntervalSelected
import unnamed.OnSaveClick
import unnamed.Reducer
import unnamed.Resource
import unnamed.ReducerResult

class IntervalSelectorReducer
    : Reducer<IntervalSelectorState, IntervalSelectorEvent, IntervalSelectorEffect, IntervalSelectorCommand> {

    override fun update(
        state: IntervalSelectorState,
        event: IntervalSelectorEvent,
    ): ReducerResult<IntervalSelectorState, IntervalSelectorEffect, IntervalSelectorCommand> {

        // While this holds, date, interval and save events are dropped; only OnIntervalUpdate is
        // still applied.
        val isSubmitting = state.paymentData is Resource.Idle

        return when (event) {
            is IntervalSelectedDate -> {
                if (isSubmitting) return ReducerResult()
                ReducerResult(state.copy(intervalEndDate = event.date))
            }

            is OnIntervalSelected -> {
                if (isSubmitting) return ReducerResult()
                // An id missing from availableIntervals leaves the state unchanged instead of
                // failing.
                val interval = state.availableIntervals.find { it.intervalId == event.intervalId }
                    ?: return ReducerResult()
                ReducerResult(state.copy(selectedInterval = interval))
            }

            is IntervalSelectorEvent.IntervalUpdateEvent.OnIntervalUpdate -> {
                // paymentData is stored for every result, so it always matches the latest update.
                val newState = state.copy(paymentData = event.data)
                when (val result = event.data) {
                    is Resource.Success -> ReducerResult(
                        newState,
                        listOf(IntervalSelectorEffect.DismissWithResult(result.data)),
                    )
                    is Resource.Failure -> ReducerResult(
                        newState,
                        listOf(IntervalSelectorEffect.ShowMessage(ErrorMessageParser.toUserText(result.throwable))),
                    )
                    else -> ReducerResult(newState)
                }
            }

            is OnSaveClick -> {
                if (isSubmitting) return ReducerResult()
                // With no selected interval, save does nothing.
                val selectedInterval = state.selectedInterval ?: return ReducerResult()

                // State is left unchanged here; paymentData changes only when the update result
                // arrives.
                ReducerResult(
                    commands = listOf(
                        IntervalSelectorCommand.UpdateInterval(selectedInterval.intervalId),
                    )
                )
            }
        }
    }
}
