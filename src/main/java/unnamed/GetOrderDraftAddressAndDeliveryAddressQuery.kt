/*
 * Describes one GraphQL query for Apollo: id(), name() and document() return the fixed companion
 * strings, and adapter() turns the response's data object into Data through DataAdapter. The query
 * takes no variables, so serializing them writes nothing. Data mirrors the selection set:
 * OrderDraft carries the spread SelectedAddressInfoDTO fragment next to its aliased logistic order
 * types, and each Address entry pairs an Address1 with its Coordinates.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The basket draft's selected address info with its logistic order types, and the customer's saved
 * delivery addresses. No variables: every instance is equal.
 */
class GetOrderDraftAddressAndDeliveryAddressQuery : GraphQLQuery<GetOrderDraftAddressAndDeliveryAddressQuery.Data> {
    companion object {
        /**
         * The fields of Data must follow the aliases used here, such as logisticOrderType for
         * logistic_order_type. Fields that are not aliased, like flat_number and postal_code in
         * the address list, keep their snake_case names in Address1. The text also includes the
         * three fragments that SelectedAddressInfoDTO needs.
         */
        val OPERATION_DEFINITION: String = "query GetOrderDraftAddressAndDeliveryAddress { orderDraft { __typename ...SelectedAddressInfoDTO logisticOrderType: logistic_order_type { pickup delivery } } address { address { id string region city street building entrance intercom floor flat_number postal_code comment } coordinates { latitude longitude } } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"
        val OPERATION_ID: String = "8dc51165254dffa8896c4cc964b99fc3e6c2683919e9f3bac6582ab08b35cc6f"
        val OPERATION_NAME: String = "GetOrderDraftAddressAndDeliveryAddress"
    }

    override fun id(): String = Companion.OPERATION_ID
    override fun name(): String = Companion.OPERATION_NAME
    override fun document(): String = Companion.OPERATION_DEFINITION
    /**
     * Any two instances of exactly this class are equal and share one hash, because the query has
     * no state to compare.
     */
    override fun equals(other: Any?) = other != null && this::class == other::class
    override fun hashCode() = this::class.hashCode()
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)
    /**
     * Left empty because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Both fields are nullable, and so are the list's items, so a missing order draft or missing
     * address entries do not fail parsing.
     */
    data class Data(
        val orderDraft: OrderDraft?,
        val address: List<Address?>?,
    )

    /**
     * __typename is requested here because the SelectedAddressInfoDTO fragment is spread on this
     * object, and that fragment's fields are held in selectedAddressInfoDTO.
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
     * id and string are non-null in the response, while each other part of the address may be
     * absent.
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

    data class Coordinates(
        val latitude: Double,
        val longitude: Double,
    )
}
