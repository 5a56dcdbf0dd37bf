package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Sets a product's quantity in a list (the default list when no id is given). Written from its
 * callers (the data source, SetProductQtyAdapter's setProductQty field); the answer's list id is
 * what the data source's mapper reads.
 */
data class SetProductQtyMutation(val product: ProductQtyInput, val setProductQtyId: Int?) : GraphQLQuery<SetProductQtyMutation.Data> {
    override fun id(): String = "e0e06ebd50bca3a82f54cb028a872eec5a990d5a288844e06bca83e971727571"

    override fun name(): String = "SetProductQty"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("product").beginObject()
        writer.name("article").value(product.article)
        writer.name("qty").value(product.qty)
        writer.endObject()
        if (setProductQtyId != null) writer.name("setProductQtyId").value(setProductQtyId)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun document(): String = "mutation SetProductQty(\$product: ProductQtyInput!, \$setProductQtyId: Int) { setProductQty(id: \$setProductQtyId, product: \$product) { success list { id } } }"

    data class Data(val setProductQty: ProductQty?)

    data class ProductQty(val success: Boolean, val list: ListId)

    data class ListId(val id: Int)
}
