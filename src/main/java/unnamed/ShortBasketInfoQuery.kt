/*
 * Describes a GraphQL query for the order draft that takes no variables, and parses its response
 * into nested data classes. document() supplies the query text, whose fragments select the draft's
 * store id, its products in five availability groups, its errors and its totals. adapter() parses
 * responses into QueryData through DataAdapter wrapped in ObjectAdapter. id() and name() return
 * the companion constants, and equality depends only on the class.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The basket's short info: its store, its lines grouped by availability, its errors and totals.
 * Query with no variables and no per-instance state: every instance is equal, and nothing is written.
 */
class ShortBasketInfoQuery : GraphQLQuery<ShortBasketInfoQuery.QueryData> {
    /**
     * Response parsing yields QueryData.
     */
    override fun adapter(): Adapter<QueryData> = ObjectAdapter(DataAdapter(QueryData::class), false)

    /**
     * Each product group is read through a fragment for its product type. outOfStock, cannotOrder
     * and alternativeMethod share ShortMetroBasketProductDTO, while products and
     * alternativeInterval each use their own fragment.
     */
    override fun document(): String {
        return "query ShortBasketInfo { orderDraft { __typename storeId: store_id ...ShortOrderDraftProductsDTO errors { __typename ...ErrorDTO } totals { __typename ...TotalsDTO } } }  fragment ShortBasketProductDTO on OrderDraftProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortMetroBasketProductDTO on MetroBasketProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortOrderDraftProductsDTO on OrderDraftView { products { __typename ...ShortBasketProductDTO } outOfStock: out_of_stock { __typename ...ShortMetroBasketProductDTO } cannotOrder: cannot_order { __typename ...ShortMetroBasketProductDTO } alternativeInterval: alternative_interval { __typename ...ShortAlternativeIntervalProductDTO } alternativeMethod: alternative_method { __typename ...ShortMetroBasketProductDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment TotalsDTO on OrderTotals { productsPrice: products_price discount deliveryPrice: delivery_price deliveryFee: delivery_fee deliveryDiscount: delivery_discount totalPrepay: total_prepay totalCod: total_cod weight productsCount: products_count providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee additionalFees: additional_fees { parameter fee } baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } assemblyPrice: assembly_price { total baseFee: base_fee } } }"
    }

    override fun id(): String = OPERATION_ID

    /**
     * Left empty because the query declares no variables, so nothing is written whatever
     * withDefaultValues is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {}

    /**
     * Any two instances compare equal because they hold no state. hashCode uses the class hash so
     * that it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == ShortBasketInfoQuery::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun name(): String = OPERATION_NAME

    data class QueryData(
        val orderDraft: OrderDraft?,
    )

    /**
     * Fragment data sits in typed fields next to __typename. productsFragment is non-null, while
     * storeId, errors and totals may be null.
     */
    data class OrderDraft(
        val __typename: String,
        val storeId: String?,
        val errors: List<ErrorItem?>?,
        val totals: TotalsItem?,
        val productsFragment: ShortOrderDraftProductsDTO,
    )

    data class ErrorItem(
        val __typename: String,
        val errorFragment: ErrorDto,
    )

    data class TotalsItem(
        val __typename: String,
        val totalsFragment: TotalsDTO,
    )

    companion object {
        const val OPERATION_ID: String = "bc9f43f3a6387f78727d02444a7b0b79d9f2ee9c8bd4d1e6b7128715d072c417"

        const val OPERATION_NAME: String = "ShortBasketInfo"
    }
}
