/*
 * Observes each store transition and reports failed interval updates to the error tracker, without
 * touching state or events. Only an OnIntervalUpdate whose data is Resource.Failure is reported,
 * so Loading and Success pass silently.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

import unnamed.CheckoutErrorEvent
import unnamed.ErrorMessageParser
import unnamed.IntervalSelectorState
import unnamed.NetworkErrorMapper
import unnamed.Resource
import com.metro.tea.core.state_transition.StateTransition

internal class IntervalSelectorStoreFactoryCreate2(
    private val dependencies: IntervalSelectorDependencies,
) : Function1<StateTransition<IntervalSelectorState?, IntervalSelectorEvent?>, Unit> {

    override fun invoke(
        transition: StateTransition<IntervalSelectorState?,
                IntervalSelectorEvent?>,
    ) {
        // message is nullable, but the type check below also rules out null.
        val event = transition.message
        if (event is IntervalSelectorEvent.IntervalUpdateEvent.OnIntervalUpdate) {
            val data: Resource<CheckoutPaymentData> = event.data
            if (data is Resource.Failure) {
                val m2paErrorTracker = this.dependencies.errorTracker
                val errorMessageProvider = this.dependencies.errorMessageProvider
                // Uses the same parser as the reducer's ShowMessage, then resolves that Text to a
                // string, so the tracked text equals the one shown to the user.
                val message = errorMessageProvider.getString(ErrorMessageParser.toUserText(data.throwable))
                // Status code and server message come from the same throwable and are sent
                // alongside the user text.
                val statusCode = NetworkErrorMapper.getStatusCode(data.throwable)
                val serverMessage = NetworkErrorMapper.extractServerMessage(data.throwable)
                val errorData = CheckoutErrorEvent(message, statusCode, serverMessage)
                m2paErrorTracker.repository.send(errorData)
            }
        }
    }
}
