package app.metro.digital.leto.metro_android.orders_flow.order_details.tea

import unnamed.Resource

/**
 * Passes the credit-limit result through as-is; a null state is kept, not filtered out.
 */
internal object FetchCreditLimitStateMapper :
    (Resource<CreditLimitState?>) -> OrderDetailsEvent.Internal.CreditLimitStateFetched {

    override fun invoke(events: Resource<CreditLimitState?>): OrderDetailsEvent.Internal.CreditLimitStateFetched {
        return OrderDetailsEvent.Internal.CreditLimitStateFetched(events)
    }
}
