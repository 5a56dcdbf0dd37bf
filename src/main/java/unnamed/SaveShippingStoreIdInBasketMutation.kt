/*
 * Apollo GraphQL mutation that writes storeId and orderType into the order draft, with b2b fixed
 * to false in the document, and reads back the draft's selected address info. serializeVariables
 * writes storeId through writeOptional and then always writes orderType. adapter() parses the
 * response into Data, whose saveOrderDraft holds the SelectedAddressInfoDTO fragment fields.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Saves the store and the order type in the basket's draft and reads back the selected address info.
 */
data class SaveShippingStoreIdInBasketMutation(val storeId: Optional<String?>, val orderType: MetroOrderType) : GraphQLQuery<SaveShippingStoreIdInBasketMutation.Data> {
    override fun id(): String = "844e91e3e9ce78925c1fcae4891766eab454f500ae2310bef7b22de286a9298a"

    override fun name(): String = "SaveShippingStoreIdInBasketMutation"

    /**
     * The document selects the SelectedAddressInfoDTO fragment, which nests the PickupLocationDTO
     * and AddressDTO fragments and renames snake_case fields through aliases.
     */
    override fun document(): String = "mutation SaveShippingStoreIdInBasketMutation(\$storeId: String, \$orderType: MetroOrderType!) { saveOrderDraft(input: { store_id: \$storeId order_type: \$orderType b2b: false } ) { __typename ...SelectedAddressInfoDTO } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writeOptional(writer, "storeId", storeId)
        writer.name("orderType")
        // orderType is declared MetroOrderType! in the document, so it is always written, as its
        // raw string value.
        writer.value(orderType.rawValue)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * saveOrderDraft is nullable, so callers must handle a response without a draft.
     */
    data class Data(val saveOrderDraft: SaveOrderDraft?)

    data class SaveOrderDraft(val __typename: String, val selectedAddressInfoDTO: SelectedAddressInfo)
}
