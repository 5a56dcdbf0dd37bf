/*
 * Defines a GraphQL mutation that takes three optional contact values, sends them as variables,
 * and reads the saveOrderDraft result into nested Data classes. The constructor values become the
 * $name, $lastName and $phone variables in serializeVariables, while document() carries the full
 * operation text with every fragment it spreads. adapter() then turns the server reply into Data,
 * SaveOrderDraft and its Error and Totals wrappers.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Hands the basket's draft to the signed-in customer (change_user_id) with the customer's name and
 * phone; all three contact fields are optional. Reads back the short basket info.
 */
data class ChangeMetroUserIdMutation(val name: Optional<String?>, val lastName: Optional<String?>, val phone: Optional<String?>) : GraphQLQuery<ChangeMetroUserIdMutation.Data> {
    /**
     * Fixed operation id returned unchanged, alongside name() and document().
     */
    override fun id(): String = "72549d5c591094111f55f693d70a59198b14e6a2596b566e5f4ac2fb1b939788"

    override fun name(): String = "ChangeMetroUserId"

    /**
     * Only name, lastName and phone vary. change_user_id: true and send_email: true are written
     * into the text itself, so every call sends them. Each fragment the selection spreads is
     * defined after the operation.
     */
    override fun document(): String = "mutation ChangeMetroUserId(\$name: String, \$lastName: String, \$phone: String) { saveOrderDraft(input: { change_user_id: true contact: { name: \$name last_name: \$lastName phone: \$phone send_email: true }  } ) { __typename storeId: store_id ...ShortOrderDraftProductsDTO errors { __typename ...ErrorDTO } totals { __typename ...TotalsDTO } } }  fragment ShortBasketProductDTO on OrderDraftProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortMetroBasketProductDTO on MetroBasketProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortOrderDraftProductsDTO on OrderDraftView { products { __typename ...ShortBasketProductDTO } outOfStock: out_of_stock { __typename ...ShortMetroBasketProductDTO } cannotOrder: cannot_order { __typename ...ShortMetroBasketProductDTO } alternativeInterval: alternative_interval { __typename ...ShortAlternativeIntervalProductDTO } alternativeMethod: alternative_method { __typename ...ShortMetroBasketProductDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment TotalsDTO on OrderTotals { productsPrice: products_price discount deliveryPrice: delivery_price deliveryFee: delivery_fee deliveryDiscount: delivery_discount totalPrepay: total_prepay totalCod: total_cod weight productsCount: products_count providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee additionalFees: additional_fees { parameter fee } baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } assemblyPrice: assembly_price { total baseFee: base_fee } } }"

    /**
     * Variable names written here match the $-names declared in the document, so a renamed
     * property still has to be written under its document name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writeOptional(writer, "name", name)
        writeOptional(writer, "lastName", lastName)
        writeOptional(writer, "phone", phone)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * saveOrderDraft is nullable, so callers must handle a reply without it.
     */
    data class Data(val saveOrderDraft: SaveOrderDraft?)

    /**
     * storeId is the alias for store_id. shortOrderDraftProductsDTO holds the fields from the
     * ...ShortOrderDraftProductsDTO spread and is non-null, unlike errors and totals.
     */
    data class SaveOrderDraft(
        val __typename: String,
        val storeId: String?,
        val errors: List<Error?>?,
        val totals: Totals?,
        val shortOrderDraftProductsDTO: ShortOrderDraftProductsDTO,
    )

    /**
     * Both the errors list and its elements are nullable; each element carries the ErrorDTO
     * fragment fields.
     */
    data class Error(val __typename: String, val errorDTO: ErrorDto)

    data class Totals(val __typename: String, val totalsDTO: TotalsDTO)
}
