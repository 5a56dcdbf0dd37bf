/*
 * Describes a GraphQL query with no variables that fetches the current order draft's product
 * lists, errors, totals and selected address info. id, name and document identify the operation
 * and carry its text. adapter supplies the parser that turns the response into Data, whose
 * orderDraft nests one holder per spread fragment. Equality and hashing rest on the class alone,
 * because no field or variable tells two instances apart.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The basket draft's lines, errors and totals together with its selected address info.
 */
class BasketAddressWithProductsQuery : GraphQLQuery<BasketAddressWithProductsQuery.Data> {
    /**
     * Fixed literal returned as the operation id; editing the document text below does not change
     * it.
     */
    override fun id(): String = "89d8ed6b514ce4cd242c06c601b44b0c953ae7aefb7a86795693999fbbea1942"

    override fun name(): String = "BasketAddressWithProducts"

    /**
     * Full query text with every fragment it spreads. Aliases such as unitPrice: unit_price map
     * the server's snake_case fields to the camelCase names the parsed types use.
     */
    override fun document(): String = "query BasketAddressWithProducts { orderDraft { __typename ...ShortOrderDraftProductsDTO errors { __typename ...ErrorDTO } totals { __typename ...TotalsDTO } ...SelectedAddressInfoDTO } }  fragment ShortBasketProductDTO on OrderDraftProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortMetroBasketProductDTO on MetroBasketProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortOrderDraftProductsDTO on OrderDraftView { products { __typename ...ShortBasketProductDTO } outOfStock: out_of_stock { __typename ...ShortMetroBasketProductDTO } cannotOrder: cannot_order { __typename ...ShortMetroBasketProductDTO } alternativeInterval: alternative_interval { __typename ...ShortAlternativeIntervalProductDTO } alternativeMethod: alternative_method { __typename ...ShortMetroBasketProductDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment TotalsDTO on OrderTotals { productsPrice: products_price discount deliveryPrice: delivery_price deliveryFee: delivery_fee deliveryDiscount: delivery_discount totalPrepay: total_prepay totalCod: total_cod weight productsCount: products_count providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee additionalFees: additional_fees { parameter fee } baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } assemblyPrice: assembly_price { total baseFee: base_fee } } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"

    /**
     * Writes nothing, since the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Parses the response with DataAdapter wrapped in an ObjectAdapter, with buffering turned off.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /** No variables: every instance is equal. */
    override fun equals(other: Any?): Boolean = other != null && other::class == BasketAddressWithProductsQuery::class

    /**
     * Hashes the class alone, matching equals, so every instance has the same hash.
     */
    override fun hashCode(): Int = BasketAddressWithProductsQuery::class.hashCode()

    /**
     * Response root; orderDraft is nullable, so a response without a draft parses to null.
     */
    data class Data(val orderDraft: BasketAddressOrderDraft?)

    /**
     * errors and totals are optional, while the product and address fragment holders are always
     * present. Both the errors list and its entries may be null.
     */
    data class BasketAddressOrderDraft(
        val __typename: String,
        val errors: List<BasketAddressError?>?,
        val totals: BasketAddressTotals?,
        val shortOrderDraftProductsDTO: ShortOrderDraftProductsDTO,
        val selectedAddressInfoDTO: SelectedAddressInfo,
    )

    /**
     * Keeps the typename next to the parsed ErrorDto fragment.
     */
    data class BasketAddressError(val __typename: String, val errorDTO: ErrorDto)

    /**
     * Keeps the typename next to the parsed TotalsDTO fragment.
     */
    data class BasketAddressTotals(val __typename: String, val totalsDTO: TotalsDTO)
}
