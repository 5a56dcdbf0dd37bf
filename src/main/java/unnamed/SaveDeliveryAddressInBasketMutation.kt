/*
 * Apollo GraphQL mutation that stores an address with entrance, flat, floor, intercom and comment,
 * plus order type and b2b flag, in the order draft, then reads back the selected address info
 * through fragments. serializeVariables builds the variables JSON, where every value except
 * orderType goes through writeOptional, and adapter() parses the reply into Data.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Saves a delivery address and its details in the basket's draft and reads back the selected
 * address info.
 */
data class SaveDeliveryAddressInBasketMutation(val address: Optional<String?>, val orderType: MetroOrderType, val entrance: Optional<String?>, val flatNumber: Optional<String?>, val floor: Optional<String?>, val intercom: Optional<String?>, val comment: Optional<String?>, val b2b: Optional<Boolean?>) : GraphQLQuery<SaveDeliveryAddressInBasketMutation.Data> {
    /**
     * Fixed operation identifier returned together with the document text below.
     */
    override fun id(): String = "9d1f4a5908383cf78e6e6b627d499f19cbbaac3fdfbb5352db6ddc2c264e5b8b"

    override fun name(): String = "SaveDeliveryAddressInBasket"

    /**
     * The request maps the flatNumber variable to the flat_number input field, and the fragments
     * alias snake_case fields such as order_type, store_id and postal_code to camelCase names.
     */
    override fun document(): String = "mutation SaveDeliveryAddressInBasket(\$address: String, \$orderType: MetroOrderType!, \$entrance: String, \$flatNumber: String, \$floor: String, \$intercom: String, \$comment: String, \$b2b: Boolean) { saveOrderDraft(input: { address: { string: \$address entrance: \$entrance intercom: \$intercom floor: \$floor flat_number: \$flatNumber comment: \$comment }  order_type: \$orderType b2b: \$b2b } ) { __typename ...SelectedAddressInfoDTO } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writeOptional(writer, "address", address)
        // orderType is declared non-null (MetroOrderType!), so it is always written, as the enum's
        // raw string value.
        writer.name("orderType")
        writer.value(orderType.rawValue)
        writeOptional(writer, "entrance", entrance)
        writeOptional(writer, "flatNumber", flatNumber)
        writeOptional(writer, "floor", floor)
        writeOptional(writer, "intercom", intercom)
        writeOptional(writer, "comment", comment)
        writeOptional(writer, "b2b", b2b)
    }

    /**
     * Reply JSON reaches Data through DataAdapter wrapped in ObjectAdapter, with false passed as
     * its second argument.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    data class Data(val saveOrderDraft: SaveOrderDraft?)

    /**
     * selectedAddressInfoDTO holds the fields chosen by the SelectedAddressInfoDTO fragment, and
     * __typename names the returned object type.
     */
    data class SaveOrderDraft(val __typename: String, val selectedAddressInfoDTO: SelectedAddressInfo)
}
