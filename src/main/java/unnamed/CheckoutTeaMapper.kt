/*
 * Turns checkout state and payment-method update results into StateUpdate values for a reducer.
 * buildTeaState picks the start actions: only an internet check when connectivity is known to be
 * absent, otherwise a payment-data request and an optional B2B action. The withPayment extensions
 * replace just paymentData. reduce stores each Resource<Unit> in paymentMethodUpdateResource and
 * adjusts paymentData by outcome.
 */
package unnamed

import com.metro.tea.core.reducer.StateUpdate

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutEffect
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

object CheckoutTeaMapper {

    fun buildTeaState(state: CheckoutState): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> {
        val connection = state.isInternetConnection as? Resource2.Data<Boolean>
        // Only a Data result holding false takes this path. A Loading or Failure connection
        // resource fails the cast and falls through, and the same list is passed as both first and
        // fourth argument.
        if (connection != null && !connection.data) {
            val actions = listOf(CheckoutAction.CheckInternetConnectionForGetCheckoutDraft)
            return ResultFactory.create(actions, null, null, actions)
        }

        // HandleB2bAvailable is queued only when getValueOrNull().toBoolean() is true; otherwise
        // listOfNotNull drops the null, leaving GetPaymentData alone.
        val b2bAction =
            if (state.isB2bAvailable.getValueOrNull().toBoolean()) {
                CheckoutAction.HandleB2bAvailable
            } else {
                null
            }

        // The credit-limit flag falls back to false when getSuccessValue() yields null.
        val actions = listOfNotNull(
            CheckoutAction.GetPaymentData(
                state.isCreditLimitActive.getSuccessValue() ?: false
            ),
            b2bAction
        )

        return StateUpdate(null, null, actions)
    }

    fun CheckoutState.withPaymentState(paymentState: Resource2<CheckoutPaymentData>): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> =
        StateUpdate(
            copy(paymentData = paymentState),
            emptyList(),
            null
        )

    fun CheckoutState.withPaymentData(data: CheckoutPaymentData): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> =
        withPaymentState(
            Resource2.Data(data = data)
        )

    fun reduce(state: CheckoutState, update: Resource<Unit>): StateUpdate<CheckoutState, CheckoutEffect, CheckoutAction> = when (update) {
        is Resource.Idle,
        is Resource.Loading -> StateUpdate(
            state.copy(
                paymentMethodUpdateResource = update
            ),
            null,
            null
        )

        is Resource.Failure -> {
            // The new state below is copied from the current state, so every field not passed
            // there is kept.
            // Re-resolve the selected payment option and method from the current payment data
            val paymentData = when (val current = state.paymentData) {
                is Resource2.Loading -> current
                is Resource2.Data -> try {
                    // Both ids are matched against the one selectedPaymentId. With options
                    // A(methods m1) and B(methods m2), selecting m2 gives optionId null and
                    // methodId m2, and selecting B gives optionId B and methodId null unless a
                    // method is also named B. A null interval or options list leaves both null.
                    val payment = current.data
                    val selectedId = state.selectedPaymentId
                    val paymentOptions = payment.interval?.paymentOptions
                    val optionId = paymentOptions?.firstOrNull { it.id == selectedId }?.id
                    val methodId = paymentOptions?.firstNotNullOfOrNull { option ->
                        option.methods?.firstOrNull { it.id == selectedId }?.id
                    }
                    Resource2.Data(
                        current.timestamp,
                        payment.copy(paymentOptionId = optionId, paymentMethodId = methodId)
                    )
                } catch (e: Throwable) {
                    // Any throw while re-resolving becomes a Failure that keeps the old timestamp,
                    // so it does not escape the reducer.
                    Resource2.Failure(current.timestamp, e)
                }
                is Resource2.Failure -> current
            }
            StateUpdate(
                state.copy(
                    paymentData = paymentData,
                    paymentMethodUpdateResource = update
                ),
                null,
                null
            )
        }

        is Resource.Success -> StateUpdate(
            state.copy(
                paymentData = update.toResult(),
                paymentMethodUpdateResource = update
            ),
            null,
            null
        )
    }

}
