package unnamed

/**
 * This query declares no variables, so every instance sends the same request.
 */
class GetOrderDraftAddressAndDeliveryAddressQuery : et8<GetOrderDraftAddressAndDeliveryAddressQuery.Data> {
    companion object {
        val OPERATION_DEFINITION: String = "query GetOrderDraftAddressAndDeliveryAddress { orderDraft { __typename ...SelectedAddressInfoDTO logisticOrderType: logistic_order_type { pickup delivery } } address { address { id string region city street building entrance intercom floor flat_number postal_code comment } coordinates { latitude longitude } } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"

        val OPERATION_ID: String = "8dc51165254dffa8896c4cc964b99fc3e6c2683919e9f3bac6582ab08b35cc6f"

        val OPERATION_NAME: String = "GetOrderDraftAddressAndDeliveryAddress"
    }

    override fun id(): String = Companion.OPERATION_ID

    override fun name(): String = Companion.OPERATION_NAME

    override fun b(): String = Companion.OPERATION_DEFINITION

    /**
     * With no variables, any two instances are equal, and hashCode agrees by hashing the class.
     */
    override fun equals(other: Any?) = other != null && this::class == other::class

    override fun hashCode() = this::class.hashCode()

    /**
     * Responses are parsed by OrderDraftAdapter3.
     */
    override fun a(): k17<Data> = k17(OrderDraftAdapter3, false)

    override fun c(writer: qd5, customScalarAdapters: ba2, withDefaultValues: Boolean) {
        // The query has no variables to write
    }

    /**
     * Both roots are nullable, so a response lacking either still maps to Data.
     */
    data class Data(
        val orderDraft: OrderDraft?,
        val address: List<Address?>?,
    ) : n87.a

    /**
     * selectedAddressInfoDTO is non-null because the SelectedAddressInfoDTO fragment is spread
     * unconditionally on orderDraft.
     */
    data class OrderDraft(
        val __typename: String,
        val logisticOrderType: LogisticOrderType?,
        val selectedAddressInfoDTO: SelectedAddressInfo,
    )

    data class LogisticOrderType(
        val pickup: List<String>?,
        val delivery: List<String>?,
    )

    data class Address(
        val address: Address1?,
        val coordinates: Coordinates?,
    )

    /**
     * Field names follow the raw query selection (flat_number, postal_code), not the aliases used
     * in AddressDTO.
     */
    data class Address1(
        val id: Int,
        val string: String,
        val region: String?,
        val city: String?,
        val street: String?,
        val building: String?,
        val entrance: String?,
        val intercom: String?,
        val floor: String?,
        val flat_number: String?,
        val postal_code: String?,
        val comment: String?,
    )

    /**
     * Coordinates are non-null Doubles once the object itself is present.
     */
    data class Coordinates(
        val latitude: Double,
        val longitude: Double,
    )
}
