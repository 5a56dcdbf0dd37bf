/*
 * Describes one Apollo GraphQL mutation: id, name and document identify the operation, and
 * serializeVariables writes its one variable. The response is parsed through the adapter into the
 * nested Data and MergeOrderDraft classes.
 */
package unnamed

import app.metro.digital.leto.metro_android.basket_api.type.OrderDraftMergeType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Merges the guest basket into the customer's order draft by mergeType; the answer holds the
 * merged draft's order id.
 */
data class MergeBasketsMutation(val mergeType: OrderDraftMergeType) : GraphQLQuery<MergeBasketsMutation.Data> {
    override fun id(): String = "bfd210cab61ea40be0f7360e4fc2fd2134f849b01d60e59cb200f7c61e54a7c8"

    override fun name(): String = "MergeBaskets"

    override fun document(): String = "mutation MergeBaskets(\$mergeType: OrderDraftMergeType!) { mergeOrderDraft(input: \$mergeType) { metroOrderId: metro_order_id } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match the $mergeType variable in the document. The enum goes out as its
        // rawValue string, not as its Kotlin name.
        writer.name("mergeType")
        writer.value(mergeType.rawValue)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * Both the merge result and its order id are nullable, so a response without a merged draft
     * arrives as null rather than failing.
     */
    data class Data(val mergeOrderDraft: MergeOrderDraft?)

    data class MergeOrderDraft(val metroOrderId: String?)
}
