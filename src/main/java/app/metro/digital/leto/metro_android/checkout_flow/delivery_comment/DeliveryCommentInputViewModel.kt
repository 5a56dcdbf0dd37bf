/*
 * Builds the view model for the delivery comment editor by wiring a store around a state machine
 * that starts from the passed comment, runs the given reducer and uses a local effect handler.
 * Commands go to the dispatcher from the tea components. A side-effect hook inspects every
 * transition: when a comment update event carries an error, it turns the error into display text
 * and tracks it along with status and server codes. UI state starts as a default instance, and
 * dependencies go through an adapter.
 */
package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment

import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentInputCommand
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentInputEffect
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.CheckoutErrorEvent
import unnamed.CheckoutEvent
import unnamed.DeliveryCommentInputDependencies
import unnamed.DeliveryCommentInputDependencyAdapter
import unnamed.DeliveryCommentInputErrorHandler
import unnamed.DeliveryCommentInputState
import unnamed.DeliveryCommentInputTeaComponents
import unnamed.DeliveryCommentInputUiState
import unnamed.EffectHandlerAdapter
import unnamed.ErrorMessageParser
import unnamed.NetworkErrorMapper
import unnamed.Resource
import unnamed.SideEffectHandlerAdapter

/**
 * The comment may be null; it is used only to seed the initial state.
 */
internal class DeliveryCommentInputViewModel(
	comment: String?,
	dependencies: DeliveryCommentInputDependencies,
	teaComponents: DeliveryCommentInputTeaComponents,
	errorHandler: DeliveryCommentInputErrorHandler,
) :
	BaseViewModel<DeliveryCommentInputState,
			DeliveryCommentInputUiState,
			CheckoutEvent,
			DeliveryCommentInputEffect,
			DeliveryCommentInputCommand>(
		store = StoreImpl(
			stateMachine = StateMachine(
				reducer = teaComponents.reducer,
				initialState = { DeliveryCommentInputState(initialComment = comment) },
				effectHandler = EffectHandlerAdapter { DeliveryCommentInputEffectHandler() },
				sideEffectHandler = SideEffectHandlerAdapter { transition ->
					// Reports a failed comment update to error tracking
					val result = (transition.message as? CheckoutEvent.OnCommentUpdated)?.comment
					// Only the error case is tracked; any other result or message passes without
					// tracking.
					if (result is Resource.Error) {
						val errorText = errorHandler.errorMessageExtractionStrategy.toDisplayMessage(
							errorMessage = ErrorMessageParser.toUserText(result.error)
						)
						// The status code and server message both come from the same error as the
						// text, so each failed update yields one event.
						errorHandler.errorLogger.analytics.tracker.track(
							CheckoutErrorEvent(
								errorText = errorText,
								statusCode = NetworkErrorMapper.getStatusCode(result.error),
								apiCode = NetworkErrorMapper.extractServerMessage(result.error)
							)
						)
					}
				}
			),
			effectHandler = teaComponents.dispatcher
		),
		dependencyAdapter = DeliveryCommentInputDependencyAdapter(dependencies),
		initialStateUi = DeliveryCommentInputUiState()
	)
