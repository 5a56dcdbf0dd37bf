package unnamed

/**
 * Query with no variables and no per-instance state: every instance is equal, and writeTo outputs
 * nothing.
 */
class ShortBasketInfoQuery(
) : GraphQLQuery<ShortBasketInfoQuery.QueryData> {
    /**
     * Response parsing starts at OrderDraftQueryAdapter, which yields QueryData.
     */
    override fun getDescriptor() = ObjectResponseAdapter(OrderDraftQueryAdapter, false)

    override fun description(): String {
        // Aliases map the server's snake_case fields to the camelCase names the parsed classes
        // use. Fragment names here must match the fragment adapters used when parsing.
        return "query ShortBasketInfo { orderDraft { __typename storeId: store_id ...ShortOrderDraftProductsDTO errors { __typename ...ErrorDTO } totals { __typename ...TotalsDTO } } }  fragment ShortBasketProductDTO on OrderDraftProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortMetroBasketProductDTO on MetroBasketProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortOrderDraftProductsDTO on OrderDraftView { products { __typename ...ShortBasketProductDTO } outOfStock: out_of_stock { __typename ...ShortMetroBasketProductDTO } cannotOrder: cannot_order { __typename ...ShortMetroBasketProductDTO } alternativeInterval: alternative_interval { __typename ...ShortAlternativeIntervalProductDTO } alternativeMethod: alternative_method { __typename ...ShortMetroBasketProductDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment TotalsDTO on OrderTotals { productsPrice: products_price discount deliveryPrice: delivery_price deliveryFee: delivery_fee deliveryDiscount: delivery_discount totalPrepay: total_prepay totalCod: total_cod weight productsCount: products_count providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee additionalFees: additional_fees { parameter fee } baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } assemblyPrice: assembly_price { total baseFee: base_fee } } }"
    }

    override fun id(): String = OPERATION_ID

    override fun writeTo(
        writer: JsonWriter3,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {}

    /**
     * Equality is by class alone, so any two instances match; hashCode below stays consistent with
     * that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == ShortBasketInfoQuery::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun name(): String = OPERATION_NAME

    /**
     * orderDraft is nullable, so a response with no draft still parses to a QueryData.
     */
    class QueryData(
        val orderDraft: OrderDraft?,
    ) : n87.a {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is QueryData) {
                return false
            }
            if (orderDraft != other.orderDraft) {
                return false
            }
            return true
        }

        /**
         * A null orderDraft hashes to 0, so equal empty results hash alike.
         */
        override fun hashCode(): Int = orderDraft.hashCode()

        override fun toString(): String = "Data(orderDraft=$orderDraft)"
    }

    /**
     * __typename takes part in equality. productsFragment is never null, while storeId, errors and
     * totals may be.
     */
    class OrderDraft(
        val typename: String,
        val storeId: String?,
        val errors: List<ErrorItem>?,
        val totals: TotalsItem?,
        val productsFragment: ShortOrderDraftProductsDTO,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OrderDraft) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (storeId != other.storeId) {
                return false
            }
            if (errors != other.errors) {
                return false
            }
            if (totals != other.totals) {
                return false
            }
            if (productsFragment != other.productsFragment) {
                return false
            }
            return true
        }

        /**
         * Fields are combined in declaration order with multiplier 31. Null fields add 0, so equal
         * drafts hash alike as equals requires.
         */
        override fun hashCode(): Int =
            (((typename.hashCode() * 31 + storeId.hashCode()) * 31 + errors.hashCode()) * 31 + totals.hashCode()) * 31 + productsFragment.hashCode()

        override fun toString(): String = "OrderDraft(__typename=$typename, storeId=$storeId, errors=$errors, totals=$totals, shortOrderDraftProductsDTO=$productsFragment)"
    }

    /**
     * Pairs the error's __typename with its ErrorDTO fragment. Both take part in equality.
     */
    class ErrorItem(
        val typename: String,
        val errorFragment: ErrorDto,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ErrorItem) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (errorFragment != other.errorFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = typename.hashCode() * 31 + errorFragment.hashCode()

        override fun toString(): String = "Error(__typename=$typename, errorDTO=$errorFragment)"
    }

    /**
     * Pairs __typename with the TotalsDTO fragment. Both take part in equality.
     */
    class TotalsItem(
        val typename: String,
        val totalsFragment: TotalsDto,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TotalsItem) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (totalsFragment != other.totalsFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = typename.hashCode() * 31 + totalsFragment.hashCode()

        override fun toString(): String = "Totals(__typename=$typename, totalsDTO=$totalsFragment)"
    }

    companion object {
        const val OPERATION_ID: String = "bc9f43f3a6387f78727d02444a7b0b79d9f2ee9c8bd4d1e6b7128715d072c417"

        const val OPERATION_NAME: String = "ShortBasketInfo"
    }
}
