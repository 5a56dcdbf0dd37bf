/*
 * Listens to state transitions and reports failed contact updates to analytics. For each
 * transition it checks whether the event is a ContactUpdated carrying a Resource.Error. If so, it
 * builds a CheckoutErrorEvent from the user-facing message, the network error code and the
 * description, and dispatches it through the analytics tracker. Loading and successful updates and
 * all other events are ignored.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CheckoutErrorEvent
import unnamed.ContactUpdated
import unnamed.EditRecipientAnalytics
import unnamed.EditRecipientEvent
import unnamed.EditRecipientState
import unnamed.ErrorMessageParser
import unnamed.NetworkErrorMapper
import com.metro.tea.core.state_transition.StateTransition

internal class EditRecipientStoreFactoryCreate2(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
  (StateTransition<EditRecipientState, EditRecipientEvent>) -> Unit {
  override operator fun invoke(p1: StateTransition<EditRecipientState, EditRecipientEvent>) {
    // The bound receiver passed at construction must be an EditRecipientAnalytics, or this cast
    // throws ClassCastException.
    val analytics = receiver as EditRecipientAnalytics
    val event = p1.event
    if (event is ContactUpdated) {
      val resource = event.updatedPaymentData
      if (resource is Resource.Error) {
        // Reports a failed contact update together with the error's code and description
        val tracker = analytics.tracker
        val textProvider = analytics.textProvider
        val error = resource.error
        // This is the same parser the reducer's error branch uses, so the reported message matches
        // the one shown to the user.
        val message = textProvider.getString(ErrorMessageParser.parse(error))
        val code = NetworkErrorMapper.getCode(error)
        val description = NetworkErrorMapper.getDescription(error)
        val errorEvent = CheckoutErrorEvent(message, code, description)
        tracker.client.dispatcher.dispatch(errorEvent)
      }
    }
  }
}
