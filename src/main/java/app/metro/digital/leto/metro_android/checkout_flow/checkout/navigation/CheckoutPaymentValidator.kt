/*
 * Checks each new checkout payment data against the previous one and posts at most one
 * CheckoutErrorEvent to messageBus.dispatcher.queue explaining a problem. Both result callbacks
 * unwrap their values and pass them to validatePaymentDataChange. That method runs ordered checks
 * and returns after the first message. Message text always comes from resourceProvider, either as
 * a plain string or formatted with a restriction limit.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation

import app.metro.digital.leto.metro_android.analytics.domain.BannerAnalytics
import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalInactive
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalRestriction
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import unnamed.AppsFlyerTracker
import unnamed.CardHolderTracker
import unnamed.CheckoutErrorEvent
import unnamed.ResourceStringResolver
import unnamed.ProductAnalyticsHelper
import unnamed.Resource
import unnamed.Resource2
import unnamed.UserProfileUseCase
import unnamed.getSuccessValue
import www.metro.com.R

class CheckoutPaymentValidator(
    val appsFlyerTracker: AppsFlyerTracker,
    val productAnalyticsHelper: ProductAnalyticsHelper,
    val analyticsTracker: BannerAnalytics,
    val analyticsLogger: RecommendationsAnalytics,
    val gravityInteractor: GravityInteractor,
    val messageBus: CardHolderTracker,
    val userProfileUseCase: UserProfileUseCase,
    val resourceProvider: ResourceStringResolver,
) {

    /**
     * Validation runs only when current is Resource.Success. The previous value is unwrapped with
     * getSuccessValue and passed on as a possibly null CheckoutPaymentData.
     */
    fun onPaymentDataResult(
        previous: Resource2<CheckoutPaymentData>,
        current: Resource<CheckoutPaymentData>,
    ) {
        when (current) {
            is Resource.Success -> {
                validatePaymentDataChange(
                    previous.getSuccessValue(),
                    current.data,
                )
            }

            else -> {}
        }
    }

    /**
     * Same flow as onPaymentDataResult, but for Resource2 input, where only Resource2.Data
     * triggers validation.
     */
    fun onPaymentDataChanged(
        previous: Resource2<CheckoutPaymentData>,
        current: Resource2<CheckoutPaymentData>,
    ) {
        when (current) {
            is Resource2.Data -> {
                validatePaymentDataChange(
                    previous.getSuccessValue(),
                    current.data,
                )
            }

            else -> {}
        }
    }

    /**
     * Checks run in a fixed priority: skip if nothing changed, then the saved-card alert, then the
     * alternative-interval alert, then the interval's inactive code. Each check ends the call, so
     * at most one event is posted.
     */
    fun validatePaymentDataChange(
        previous: CheckoutPaymentData?,
        current: CheckoutPaymentData,
    ) {
        // This is true when the interval is null, its options list is null, or the list is empty.
        val isPaymentOptionsEmpty = current.interval?.paymentOptions.isNullOrEmpty()

        // Nothing relevant changed since the previous payment data: no alert needed
        if (previous != null &&
            previous.paymentOptionId == current.paymentOptionId &&
            previous.paymentMethodId == current.paymentMethodId &&
            previous.interval?.intervalId != null &&
            previous.interval?.intervalId == current.interval?.intervalId &&
            previous.availableIntervals.map { it.intervalId }.toSet() ==
            current.availableIntervals.map { it.intervalId }.toSet()
        ) {
            // The skip needs a non-null previous intervalId, so a first result or a previous
            // result without an interval is always checked. Available interval ids are compared as
            // sets, so order and duplicates don't matter.
            return
        }

        if (current.paymentOptionId == "card_recurring") {
            val saveCardMethods = current.interval
                ?.paymentOptions
                ?.find { it.id == "card_recurring" }
                ?.methods
            // The alert fires only if the interval offers some payment options but none of them is
            // card_recurring with methods. If the options list is empty, nothing is posted here
            // and the later checks run.
            if (saveCardMethods.isNullOrEmpty() && !isPaymentOptionsEmpty) {
                showMessageResource(R.string.checkout_start_order_card_alert)
                return
            }
        }

        // Any non-null alternativeIntervalTotal triggers this alert, whatever the interval's
        // state.
        if (current.alternativeIntervalTotal != null) {
            showMessageResource(R.string.checkout_start_order_alco_interval_alert)
            return
        }

        current.interval?.let { interval ->
            val inactive: CheckoutIntervalInactive? = interval.inactive
            val restrictions: CheckoutIntervalRestriction? = interval.restrictions

            // Only the first non-null restriction builds the message, checked in this order: min
            // sum, max sum, min count, max count, min weight, max weight, then volumetric weight.
            if (inactive?.code is CheckoutIntervalInactive.Code.HasRestrictions) {
                // If restrictions is null, or all of its limits are null, the generic error_none
                // text is used.
                val message = restrictions?.let {
                    when {
                        // Order sums are divided by 100 before formatting, whereas counts and
                        // weights are formatted as they are.
                        restrictions.minOrderSum != null -> {
                            resourceProvider.formatString(
                                R.string.increase_basket_amount,
                                restrictions.minOrderSum.div(100).toString(),
                            )
                        }

                        restrictions.maxOrderSum != null -> {
                            resourceProvider.formatString(
                                R.string.reduce_basket_amount,
                                restrictions.maxOrderSum.div(100).toString(),
                            )
                        }

                        restrictions.minArticleCount != null -> {
                            resourceProvider.formatString(
                                R.string.increase_basket_count_v2,
                                restrictions.minArticleCount.toString(),
                            )
                        }

                        restrictions.maxArticleCount != null -> {
                            resourceProvider.formatString(
                                R.string.reduce_basket_count_v2,
                                restrictions.maxArticleCount.toString(),
                            )
                        }

                        restrictions.minWeightKg != null -> {
                            resourceProvider.formatString(
                                R.string.increase_basket_weight,
                                restrictions.minWeightKg.toString(),
                            )
                        }

                        restrictions.maxWeightKg != null -> {
                            resourceProvider.formatString(
                                R.string.reduce_basket_weight,
                                restrictions.maxWeightKg.toString(),
                            )
                        }

                        // Both volumetric limits give the same fixed text with no number in it.
                        restrictions.minVolumetricWeightKg != null -> {
                            resourceProvider.getString(R.string.bad_volumetric_weight_kg)
                        }

                        restrictions.maxVolumetricWeightKg != null -> {
                            resourceProvider.getString(R.string.bad_volumetric_weight_kg)
                        }

                        else -> resourceProvider.getString(R.string.error_none)
                    }
                } ?: resourceProvider.getString(R.string.error_none)

                // The code string lets receivers tell this event apart from the card and
                // alternative-interval alerts, which are posted without one.
                showMessage(message, code = "has_restrictions")
            } else if (inactive?.code is CheckoutIntervalInactive.Code.Blocked) {
                showMessage(
                    resourceProvider.getString(R.string.interval_is_blocked),
                    code = "blocked",
                )
            } else if (inactive?.code is CheckoutIntervalInactive.Code.Expired) {
                showMessage(
                    resourceProvider.getString(R.string.interval_has_expired),
                    code = "expired",
                )
            } else if (inactive?.code is CheckoutIntervalInactive.Code.Unknown) {
                showMessage(
                    resourceProvider.getString(R.string.interval_unknown_id),
                    code = "unknown",
                )
            } else if (inactive?.code is CheckoutIntervalInactive.Code.None) {
                // Code None still posts an event, using the generic text. No event is posted when
                // inactive is null or its code matches none of these branches.
                showMessage(
                    resourceProvider.getString(R.string.error_none),
                    code = "none",
                )
            }
        }
    }

    /**
     * Posts an event with only a message. The code is whatever CheckoutErrorEvent uses when it is
     * omitted.
     */
    fun showMessageResource(messageResId: Int) {
        val message = resourceProvider.getString(messageResId)
        messageBus.dispatcher.queue.post(
            CheckoutErrorEvent(message = message),
        )
    }

    /**
     * Posts the given text together with a code naming the inactive reason, such as "blocked" or
     * "expired".
     */
    fun showMessage(
        message: String,
        code: String,
    ) {
        messageBus.dispatcher.queue.post(
            CheckoutErrorEvent(
                message = message,
                code = code,
            ),
        )
    }
}
