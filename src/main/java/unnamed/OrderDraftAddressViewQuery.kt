/*
 * Defines a fixed Apollo GraphQL query that reads the current order draft together with its
 * selected address fragment. It has no variables. Its id, name and document text identify the
 * operation, and adapter() parses the response into Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The basket draft's selected address info: order type, store, pickup location or address.
 */
class OrderDraftAddressViewQuery : GraphQLQuery<OrderDraftAddressViewQuery.Data> {
    override fun id(): String = "0fcbedac591d0b0d0471be0a97a9c49853c5f49ed4e61c6d95a3e4569959893f"

    override fun name(): String = "OrderDraftAddressView"

    /**
     * The document renames snake_case server fields to camelCase aliases, for example flatNumber:
     * flat_number and storeId: store_id, and requests __typename for each fragment.
     */
    override fun document(): String = "query OrderDraftAddressView { orderDraft { __typename ...SelectedAddressInfoDTO } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"

    /**
     * The query has no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /** No variables: every instance is equal. */
    override fun equals(other: Any?): Boolean = other != null && other::class == OrderDraftAddressViewQuery::class

    /**
     * The hash comes from the class alone, which matches equals treating all instances as equal.
     */
    override fun hashCode(): Int = OrderDraftAddressViewQuery::class.hashCode()

    data class Data(val orderDraft: OrderDraft?)

    /**
     * __typename comes from the response; selectedAddressInfoDTO holds the fields of the
     * SelectedAddressInfoDTO fragment.
     */
    data class OrderDraft(val __typename: String, val selectedAddressInfoDTO: SelectedAddressInfo)
}
