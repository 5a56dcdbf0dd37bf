package unnamed

/**
 * The query takes no variables, so serializeVariables writes nothing and any two instances are
 * equal.
 */
class OrderDraftAddressViewQuery : StateSource<OrderDraftAddressViewQuery.Data> {

    override fun id() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun adapter(): BufferingJsonAdapter<OrderDraftAddressViewQuery.Data> = BufferingJsonAdapter(OrderDraftAddressViewDataAdapter, false)

    override fun serializeVariables(writer: JsonSink, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}

    /**
     * Compares exact runtime classes, so a subclass instance is never equal to this class.
     */
    override fun equals(other: Any?) = if(other == null) false else other.javaClass == OrderDraftAddressViewQuery::class.java

    override fun hashCode() = OrderDraftAddressViewQuery::class.hashCode()

    class OrderDraft(val typename: String, val selectedAddressInfo: SelectedAddressInfo) {

        override fun equals(other: Any?) = if (this === other) true else other is OrderDraft && typename == other.typename && selectedAddressInfo == other.selectedAddressInfo

        override fun hashCode() = 31 * typename.hashCode() + selectedAddressInfo.hashCode()

        override fun toString(): String {
            return "OrderDraft(__typename=$typename, selectedAddressInfoDTO=$selectedAddressInfo)"
        }
    }

    /**
     * orderDraft may be null, and a null draft hashes to 0.
     */
    class Data(val orderDraft: OrderDraft?) : GraphOperation.Data {

        override fun equals(other: Any?) = if(this === other) true else other is Data && orderDraft == other.orderDraft

        override fun hashCode() = orderDraft?.hashCode() ?: 0

        override fun toString() = "Data(orderDraft=$orderDraft)"
    }

    companion object {
        private val OPERATION_ID = "0fcbedac591d0b0d0471be0a97a9c49853c5f49ed4e61c6d95a3e4569959893f"

        private val OPERATION_NAME = "OrderDraftAddressView"

        /**
         * Aliases such as flatNumber: flat_number make parsed field names differ from the server's
         * names. Each fragment selection also requests __typename.
         */
        private val QUERY_DOCUMENT = "query OrderDraftAddressView { orderDraft { __typename ...SelectedAddressInfoDTO } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"
    }
}
