package app.metro.digital.leto.metro_android.ordertopup.domain.model

/**
 * Result of adding products to an already placed order (order top-up). OrderMergeMapper builds
 * Success and Failed from the saveOrderMerge answer; the basket and top-up reducers read them.
 */
sealed class OrderMergeResult {

    data class Success(
        val orderId: String,
        val previousOrderId: String,
        val products: List<*>,
        // The merged order's total in kopecks (the dialog shows it divided by 100).
        val totalPrice: Int,
    ) : OrderMergeResult()

    data class Failed(
        val storeId: String,
        val orderId: String,
        val products: List<*>,
        val error: Error,
    ) : OrderMergeResult() {

        sealed class Error {
            data class MergeError(val message: String?, val detail: String?, val type: Type) : Error() {
                enum class Type {
                    DEFAULT,
                    INVALID_SHIPMENT_STATE_DELIVERY,
                    ORDER_NOT_EDITABLE,
                    NOT_AVAILABLE_IN_THE_STORE,
                    INVALID_SHIPMENT_STATE_PENDING,
                    ALREADY_PAID,
                    MERGE_SUPPRESSION_PRESENT,
                    SHIPMENT_NOT_FOUND,
                    INVALID_SHIPMENT_STATE_COLLECTING,
                    INVALID_SHIPMENT_STATE_SHIPPING,
                    NOT_ACCEPTABLE_FOR_ON_DEMAND,
                    INVALID_SHIPMENT_STATE_CANCELED,
                    INVALID_SHIPMENT_STATE_READY_TO_SHIP,
                    INVALID_SHIPMENT_STATE_SHIPPED,
                }
            }

            data class IncorrectStore(val message: String?) : Error()

            data class OrderNotExist(val message: String?) : Error()

            data class BadRequest(val message: String?, val detail: String?) : Error()

            data class ProductNotFound(val message: String?) : Error()

            data class Other(val message: String?, val detail: String?) : Error()

            // Failures without an answer from the server: the basket offers no retry on the others.
            data object Unknown : Error()

            data object Network : Error()

            data object Server : Error()
        }
    }
}
