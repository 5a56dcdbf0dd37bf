/*
 * Describes the mutation that saves the order draft's product list and reads back the draft's
 * products, errors and totals. serializeVariables writes the products variable as JSON, and
 * adapter parses the response into the nested Data classes. The operation name, text and id are
 * fixed strings returned unchanged.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

data class UpdateProductsCountMutation(val products: Optional<List<BasketProductInput>?>) : GraphQLQuery<UpdateProductsCountMutation.Data> {
    override fun name(): String = "UpdateProductsCount"
    /**
     * The document aliases snake_case server fields to camelCase, such as unit_price to unitPrice
     * and out_of_stock to outOfStock.
     */
    override fun document(): String = "mutation UpdateProductsCount(\$products: [BasketProductV3Input]) { saveOrderDraft(input: { products: \$products } ) { __typename ...ShortOrderDraftProductsDTO errors { __typename ...ErrorDTO } totals { __typename ...TotalsDTO } } }  fragment ShortBasketProductDTO on OrderDraftProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortMetroBasketProductDTO on MetroBasketProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortOrderDraftProductsDTO on OrderDraftView { products { __typename ...ShortBasketProductDTO } outOfStock: out_of_stock { __typename ...ShortMetroBasketProductDTO } cannotOrder: cannot_order { __typename ...ShortMetroBasketProductDTO } alternativeInterval: alternative_interval { __typename ...ShortAlternativeIntervalProductDTO } alternativeMethod: alternative_method { __typename ...ShortMetroBasketProductDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment TotalsDTO on OrderTotals { productsPrice: products_price discount deliveryPrice: delivery_price deliveryFee: delivery_fee deliveryDiscount: delivery_discount totalPrepay: total_prepay totalCod: total_cod weight productsCount: products_count providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee additionalFees: additional_fees { parameter fee } baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } assemblyPrice: assembly_price { total baseFee: base_fee } } }"
    override fun id(): String = "dc75697496d10b7316131c8982429272eb3dc646046af866a5ac91dc52364128"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        val products = products
        // An Absent products writes nothing, so the variable is left out of the request, while
        // Present(null) writes an explicit JSON null.
        if (products is Optional.Present) {
            writer.name("products")
            val value = products.value
            if (value == null) {
                writer.nullValue()
            } else {
                writer.beginArray()
                // Each product becomes an object with only article and quantity, and an empty list
                // writes an empty array.
                for (product in value) {
                    writer.beginObject()
                    writer.name("article").value(product.article)
                    writer.name("quantity").value(product.quantity)
                    writer.endObject()
                }
                writer.endArray()
            }
        }
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * A null saveOrderDraft means the server gave no draft.
     */
    data class Data(val saveOrderDraft: SaveOrderDraft?)

    /**
     * Errors and totals may each be null, and errors may hold null entries, but the products
     * fragment field is non-null.
     */
    data class SaveOrderDraft(val __typename: String, val errors: List<Error?>?, val totals: Totals2?, val shortOrderDraftProductsDTO: ShortOrderDraftProductsDTO)

    /**
     * Each error keeps its __typename next to the parsed ErrorDTO fragment.
     */
    data class Error(val __typename: String, val errorDTO: ErrorDto)

    /**
     * Totals2 likewise pairs __typename with the parsed TotalsDTO fragment.
     */
    data class Totals2(val __typename: String, val totalsDTO: TotalsDTO)
}
