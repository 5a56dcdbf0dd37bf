/*
 * Presents the add-card screen by running a state machine built from the factory's state updater,
 * an initial state holding the payment option and provider ids, and initial commands from
 * AddCardInitialCommandProvider. View events pushed into messages are throttled and then
 * dispatched to the store. The resulting states and side effects reach the view on the main
 * scheduler. A transition listener logs an e-commerce add_payment_info event whenever a successful
 * PaymentOptionLoaded message passes through. Every subscription is registered with addDisposable.
 */
package app.metro.digital.leto.metro_android.payment.addcard.presentation.tea

import addcard.AddCardAnalytics
import addcard.AddCardMessage
import addcard.AddCardState
import addcard.AddCardStoreFactory
import addcard.PaymentOptionLoaded
import numbers.orZero
import bundles.bundleOfPairs
import resource.Resource
import analytics.PriceConverter
import teastore.bind
import teastore.StateProviderAdapter
import teastore.CommandProviderAdapter
import addcardview.AddCardView
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import moxy.InjectViewState

@InjectViewState
class AddCardTeaPresenter(
    storeFactory: AddCardStoreFactory,
    val paymentOptionId: String,
    val paymentProviderId: String,
    addCardAnalytics: AddCardAnalytics,
) : BaseMvpPresenter<AddCardView>() {

    val store: StoreImpl<AddCardMessage, AddCardState, Any>

    /**
     * Entry point for view events: nothing reaches the store except through the 300 ms throttle
     * set up in init.
     */
    val messages: PublishSubject<AddCardMessage> = PublishSubject.create()

    init {
        val stateMachine: StateMachine<AddCardState, AddCardMessage, Any> =
            StateMachine(
                storeFactory.stateUpdater,
                StateProviderAdapter {
                    AddCardState(
                        paymentOptionId = paymentOptionId,
                        paymentProviderId = paymentProviderId,
                    )
                },
                CommandProviderAdapter(AddCardInitialCommandProvider),
                { stateTransition ->
                    val message = stateTransition.message
                    // Only a PaymentOptionLoaded whose resource is Resource.Success triggers
                    // analytics; any other resource passes without logging.
                    if (message is PaymentOptionLoaded) {
                        val resource = message.resource
                        if (resource is Resource.Success) {
                            val data = resource.data
                            val paymentType = data.paymentType ?: ""
                            // Parameters of the e-commerce "add payment info" event
                            val paramsBuilder = addCardAnalytics.ecommerceParamsBuilder
                            // Joins the client id and the current epoch milliseconds with an
                            // underscore, e.g. client id c1 gives c1_ followed by the timestamp.
                            val hitId = paramsBuilder.clientId + "_" + System.currentTimeMillis()
                            val totals = data.totals
                            // When totals is absent, the let yields null and orZero supplies the
                            // value; quantity below is then null as well.
                            val value = totals?.let { PriceConverter.toRubles(it.totalPrepay) }.orZero()
                            // Only the first coupon is reported, and an empty list gives a null
                            // coupon.
                            val coupon = data.coupons.getOrNull(0)
                            val bundle = bundleOfPairs(
                                "hitId" to hitId,
                                "pageType" to "Checkout",
                                "eventCategory" to "Conversions",
                                "eventAction" to "set",
                                "eventLabel" to "payment",
                                "quantity" to totals?.productsCount,
                                "currency" to "RUB",
                                "value" to value,
                                "payment_type" to paymentType,
                                "coupon" to coupon,
                            )
                            addCardAnalytics.tracker.logEvent("add_payment_info", bundle)
                        }
                    }
                },
            )
        store =
            StoreImpl(stateMachine, storeFactory.commandHandler)

        // States are subscribed to on the computation scheduler and rendered on the main
        // scheduler; errors go to errorReporter.
        addDisposable(
            stateMachine.states.subscribeOn(schedulers.computation())
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.errorHandler(errorReporter),
                    onNext = viewState::renderState
                )
        )
        addDisposable(
            stateMachine.sideEffects.subscribeOn(schedulers.computation())
                .observeOn(schedulers.main())
                .subscribeBy(
                    onError = RxThrowable.errorHandler(errorReporter),
                    onNext = viewState::consumeSideEffect
                )
        )
        addDisposable(store.bind())

        // throttleFirst passes the first message and then drops the others for 300 ms, e.g. taps
        // at 0, 100 and 350 ms dispatch only the first and last.
        addDisposable(
            messages.throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onError = RxThrowable.errorHandler(stubErrorReporter),
                    onNext = store::dispatch
                )
        )
    }
}
