/*
 * Builds the address-edit view model by creating a store from the given address and attaching a
 * middleware that sees every transition. When a transition carries an address update that failed,
 * the middleware turns the error into an analytics event and sends it through the order
 * interactor's tracker. The event holds a readable message, a status code and a server message.
 * Store state becomes UI state through a mapper built around the contact form mapper, starting
 * from a default UI state.
 */
package app.metro.digital.leto.metro_android.checkout_flow.address_edit

import app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea.CheckoutAddressEditStoreFactory
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel

import unnamed.AddressEvent
import unnamed.CheckoutAddressEditMessage
import unnamed.CheckoutAddressEditState
import unnamed.CheckoutAddressEditUiState
import unnamed.CheckoutErrorEvent
import unnamed.CheckoutSheetAction
import unnamed.CheckoutViewStateMapper
import unnamed.ContactFormMapper
import unnamed.ErrorMessageParser
import unnamed.NetworkErrorMapper
import unnamed.OnAddressDetailsUpdated
import unnamed.OrderInteractor
import unnamed.Resource

class CheckoutAddressEditViewModel(
    address: Address,
    storeFactory: CheckoutAddressEditStoreFactory,
    uiMapper: ContactFormMapper,
    orderFlowInteractor: OrderInteractor
) : BaseViewModel<CheckoutAddressEditState, CheckoutAddressEditUiState, AddressEvent, CheckoutSheetAction, CheckoutAddressEditMessage>(
    store = storeFactory.createStore(
        input = address,
        // Reports failed address updates to analytics on every state transition
        middleware = { transition ->
            when (val message = transition.message) {
                is OnAddressDetailsUpdated -> {

                    // Only an error result matters here; any other result makes this null, so
                    // nothing is tracked for it.
                    val failure = message.address as? Resource.Error

                    failure?.let {
                        // The text is looked up as a string resource, and the parser picks that
                        // resource for this particular error.
                        val safeText = orderFlowInteractor.configProvider.getString(
                            ErrorMessageParser.messageRes(failure.error)
                        )

                        // All three fields come from the same error, so the readable text, status
                        // code and server message in one event always describe one failure.
                        val errorEvent = CheckoutErrorEvent(
                            errorMessageText = safeText,
                            errorStatusCode = NetworkErrorMapper.getStatusCode(failure.error),
                            errorCode = NetworkErrorMapper.extractServerMessage(failure.error)
                        )

                        orderFlowInteractor.tracker.client.events.track(errorEvent)
                    }
                }

                else -> {
                    // Ignore other events
                }
            }
        }
    ),
    viewStateMapper = CheckoutViewStateMapper(
        addressUiMapper = uiMapper
    ),
    initialUiState = CheckoutAddressEditUiState()
)
