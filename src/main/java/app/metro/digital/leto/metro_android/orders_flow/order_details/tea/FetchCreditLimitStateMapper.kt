package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * Passes the credit-limit result through as-is; whether the credit limit is active.
 */
internal object FetchCreditLimitStateMapper :
    (Resource<Boolean>) -> OrderDetailsEvent.Result.CreditLimitStateLoaded {

    override fun invoke(events: Resource<Boolean>): OrderDetailsEvent.Result.CreditLimitStateLoaded {
        return OrderDetailsEvent.Result.CreditLimitStateLoaded(events)
    }
}
