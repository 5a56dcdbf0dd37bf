package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import java.io.IOException

data class SaveDeliveryAddressInBasketMutation(
    val address: x87<String?>,
    val orderType: MetroOrderType,
    val entrance: x87.c<String?>,
    val flatNumber: x87.c<String?>,
    val floor: x87.c<String?>,
    val intercom: x87.c<String?>,
    val comment: x87.c<String?>,
    val b2b: x87.c<Boolean?>
) : es6<SaveDeliveryAddressInBasketMutation.Data> {

    override fun id(): String = "9d1f4a5908383cf78e6e6b627d499f19cbbaac3fdfbb5352db6ddc2c264e5b8b"
    override fun name(): String = "SaveDeliveryAddressInBasket"

    override fun a(): k17<Data> {
        val responseAdapter = SaveDeliveryAddressInBasketMutationDataAdapter
        e7.a_4
        return k17(responseAdapter, false)
    }

    /**
     * Raw strings have no escapes, so each ${"$"} puts a literal dollar sign before a query
     * variable name.
     */
    override fun b(): String =
        """mutation SaveDeliveryAddressInBasket(${"$"}address: String, ${"$"}orderType: MetroOrderType!, ${"$"}entrance: String, ${"$"}flatNumber: String, ${"$"}floor: String, ${"$"}intercom: String, ${"$"}comment: String, ${"$"}b2b: Boolean) { saveOrderDraft(input: { address: { string: ${"$"}address entrance: ${"$"}entrance intercom: ${"$"}intercom floor: ${"$"}floor flat_number: ${"$"}flatNumber comment: ${"$"}comment }  order_type: ${"$"}orderType b2b: ${"$"}b2b } ) { __typename ...SelectedAddressInfoDTO } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"""

    @Throws(IOException::class)
    override fun c(
        writer: qd5,
        customScalarAdapters: ba2,
        withDefault: Boolean
    ) {
        // Only address may hold an x87 that is not x87.c. In that case both its name and value are
        // skipped, so the variable is left out.
        if (address is x87.c<String?>) {
            writer.p0("address")
            e7.b(e7.h).g(writer, customScalarAdapters, address)
        }
        // orderType is non-null in the query text, so it is always written, as its raw value.
        writer.p0("orderType")
        writer.E0(orderType.rawValue)
        // Only the first name is written here. Each later name comes from the call before it, so
        // adding or reordering a variable means changing the preceding call's next-name argument.
        writer.p0("entrance")
        // Each call writes the value and then the name of the next variable
        val stringAdapter = e7.h
        VariableWriter.writeValueThenName(stringAdapter, writer, customScalarAdapters, entrance, "flatNumber")
        VariableWriter.writeValueThenName(stringAdapter, writer, customScalarAdapters, flatNumber, "floor")
        VariableWriter.writeValueThenName(stringAdapter, writer, customScalarAdapters, floor, "intercom")
        VariableWriter.writeValueThenName(stringAdapter, writer, customScalarAdapters, intercom, "comment")
        VariableWriter.writeValueThenName(stringAdapter, writer, customScalarAdapters, comment, "b2b")
        // b2b is last, so no name follows its value. It uses a different adapter from the string
        // fields.
        e7.b(e7.k).g(writer, customScalarAdapters, b2b)
    }

    data class Data(
        val saveOrderDraft: SaveOrderDraft?
    ) : n87.a

    data class SaveOrderDraft(
        val __typename: String,
        val selectedAddressInfoDTO: SelectedAddressInfoDTO
    )
}
