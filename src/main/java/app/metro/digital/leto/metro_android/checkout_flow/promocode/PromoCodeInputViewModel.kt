/*
 * Builds the promo code input screen's view model by wrapping a state machine in a store. The
 * machine gets the reducer from the dependencies, an initial state holding the incoming input
 * text, an effect function and an analytics side effect. The side effect reads each transition's
 * message and reports confirm clicks and promo code update outcomes; it changes no state. The view
 * state mapper turns states into the view state the fragment renders, and a separate initial view
 * state is also passed in.
 */
package app.metro.digital.leto.metro_android.checkout_flow.promocode

import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutGraphQLException
import app.metro.digital.leto.metro_android.checkout_flow.promocode.tea.PromoCodeInputCommand
import app.metro.digital.leto.metro_android.checkout_flow.promocode.tea.PromoCodeInputEffect
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import unnamed.AnalyticsEvent
import unnamed.CheckoutErrorEvent
import unnamed.ConfirmPromoCodeMessage
import unnamed.EffectFunction
import unnamed.EffectFunctionAdapter
import unnamed.FunctionCallable
import unnamed.MapUtils
import unnamed.NetworkErrorMapper
import unnamed.OnPromoCodeUpdateLoaded
import unnamed.PromoCodeDependencies
import unnamed.PromoCodeInputEffectHandler
import unnamed.PromoCodeInputMessage
import unnamed.PromoCodeInputState
import unnamed.PromoCodeInputViewState
import unnamed.PromoCodeInputViewStateMapper
import unnamed.Resource
import unnamed.ResultMappers
import unnamed.SideEffectFunction
import unnamed.ViewStateMapperFunction
import unnamed.throwNoWhenBranch
import www.metro.com.R

/**
 * initialInput only seeds the first PromoCodeInputState. effectHandler is used here only inside
 * the side effect.
 */
class PromoCodeInputViewModel(
    initialInput: String,
    effectHandler: PromoCodeInputEffectHandler,
    viewStateMapper: PromoCodeInputViewStateMapper,
    dependencies: PromoCodeDependencies,
) : BaseViewModel<PromoCodeInputState, PromoCodeInputViewState, PromoCodeInputMessage, PromoCodeInputEffect, PromoCodeInputCommand>(
    StoreImpl(
        StateMachine(
            dependencies.reducer,
            FunctionCallable { PromoCodeInputState(initialInput) },
            EffectFunctionAdapter(1, EffectFunction(12)),
            // Reports analytics for confirm clicks and failed promo code updates
            SideEffectFunction(1) { transition ->
                val receiver = effectHandler
                // Only the handler's analytics and its string provider are used below.
                val analytics = receiver.analytics
                when (val message = transition.message) {
                    is ConfirmPromoCodeMessage -> {
                        analytics.track(AnalyticsEvent.ConfirmPromoCode)
                    }
                    is OnPromoCodeUpdateLoaded -> {
                        val result = message.result
                        // Loading results report nothing; only a finished Data or Error result
                        // reaches analytics.
                        if (result !is Resource.Loading) {
                            if (result is Resource.Data) {
                                // A Data result whose success value is null leaves e null, so no
                                // event is sent.
                                val data: app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData? =
                                    ResultMappers.getSuccessValue(result)
                                var e: GraphQLException? = null
                                if (data != null) {
                                    val err = data.errors
                                    if (err != null) {
                                        // The first invalid promo code error in the list is
                                        // reported, wherever it appears.
                                        e = err.firstOrNull { it is CheckoutGraphQLException.InvalidPromoCodeError }
                                    }
                                }
                                // The is-check also rules out null, so a missing errors list or no
                                // matching entry sends nothing. The error sits inside successful
                                // data, so the status slot gets a fixed 200, where the error
                                // branch fills it from getStatusCode.
                                if (e is CheckoutGraphQLException.InvalidPromoCodeError) {
                                    val invalidPromoCodeError = e
                                    analytics.errorReporter.tracker.track(
                                        CheckoutErrorEvent(invalidPromoCodeError.message, 200, invalidPromoCodeError.detail)
                                    )
                                }
                            } else {
                                // Any result that is not Loading, Data or Error ends in
                                // throwNoWhenBranch. Reading result.error below depends on the
                                // result being an Error here.
                                if (result !is Resource.Error) {
                                    throwNoWhenBranch()
                                }
                                val throwable = result.error
                                val stringProvider = receiver.stringProvider
                                // Falls back to a generic message when the error has no mapped text
                                val messageRes = (MapUtils.lookup(NetworkErrorMapper.errorMessages, throwable) as Int?)
                                    ?: R.string.unknown_error
                                // The message text, status code and server message are all derived
                                // from the same throwable.
                                analytics.errorReporter.tracker.track(
                                    CheckoutErrorEvent(
                                        stringProvider.getString(messageRes),
                                        NetworkErrorMapper.getStatusCode(throwable),
                                        NetworkErrorMapper.extractServerMessage(throwable)
                                    )
                                )
                            }
                        }
                    }
                }
                // The side effect only reports and hands no value back.
                Unit
            },
        ),
        dependencies.feature
    ),
    ViewStateMapperFunction(viewStateMapper),
    PromoCodeInputViewState(0)
)
