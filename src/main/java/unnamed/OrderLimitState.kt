/*
 * Models the result of an order limit check as a sealed hierarchy. Success carries the date until
 * which the order can be edited and the remaining item and weight allowances. Failed wraps one of
 * six error reasons, each holding an optional message and description. A when expression over
 * these types must cover every subclass to be exhaustive.
 */
package unnamed

import java.util.Date

sealed class OrderLimitState {

    data class Success(
        val editableTill: Date,
        val remainingItems: Int,
        val remainingWeight: Int
    ) : OrderLimitState()

    data class Failed(val error: OrderLimitErrorReason) : OrderLimitState() {

        /**
         * All reasons share the same two nullable fields, so only the subclass tells a caller
         * which failure happened.
         */
        sealed class OrderLimitErrorReason {

            data class OrderNotExist(
                val message: String?,
                val description: String?
            ) : OrderLimitErrorReason()

            data class ProviderErrorOrderNotMergeable(
                val message: String?,
                val description: String?
            ) : OrderLimitErrorReason()

            data class IncorrectStore(
                val message: String?,
                val description: String?
            ) : OrderLimitErrorReason()

            data class ProviderError(
                val message: String?,
                val description: String?
            ) : OrderLimitErrorReason()

            data class ProviderErrorOwner(
                val message: String?,
                val description: String?
            ) : OrderLimitErrorReason()

            data class UnknownError(
                val message: String?,
                val description: String?
            ) : OrderLimitErrorReason()
        }
    }

}
