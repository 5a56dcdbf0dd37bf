/*
 * Sends the saveOrderDraft mutation for the basket with the order type and an optional address,
 * store and contact, and reads back the store id. serializeVariables always writes orderType and
 * writes the other three only when they are Optional.Present. The response is parsed into Data
 * through adapter().
 */
package unnamed

import com.apollographql.apollo.api.Optional
import app.metro.digital.leto.metro_android.basket_api.type.MetroOrderType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Creates (or updates) the basket's draft with an address or a store, the order type and the contact.
 */
data class CreateOrderDraftMutation(val address: Optional<String?>, val orderType: MetroOrderType, val storeId: Optional<String?>, val contact: Optional<MetroContactInput?>) : GraphQLQuery<CreateOrderDraftMutation.Data> {
    override fun id(): String = "d00fab8f4218e01931e39e858088b2df6b3ec87b3e30e8f85ab7d73df84f281f"

    override fun name(): String = "CreateOrderDraft"

    override fun document(): String = "mutation CreateOrderDraft(\$address: String, \$orderType: MetroOrderType!, \$storeId: String, \$contact: MetroContactInput) { saveOrderDraft(input: { store_id: \$storeId address: { string: \$address }  order_type: \$orderType contact: \$contact } ) { storeId: store_id } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // address and storeId go through the shared writeOptional helper, while contact is written
        // inline below.
        writeOptional(writer, "address", address)
        writer.name("orderType")
        // orderType is non-null here and in the document (MetroOrderType!), so it is written on
        // every call, as its raw string value.
        writer.value(orderType.rawValue)
        writeOptional(writer, "storeId", storeId)
        // An Absent contact writes nothing, so the variable stays unset; Present(null) writes an
        // explicit JSON null instead.
        if (contact is Optional.Present) {
            writer.name("contact")
            contact.value?.let { writeContact(writer, it) } ?: writer.nullValue()
        }
    }

    /**
     * The Data adapter is built around Data's class to parse the response.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    data class Data(val saveOrderDraft: SaveOrderDraft?)

    /**
     * Holds the response's store_id field, which the document aliases to storeId.
     */
    data class SaveOrderDraft(val storeId: String?)
}
