package unnamed

/**
 * Variable-free query for the order draft's product lists, errors, totals and selected address or
 * pickup location.
 */
class BasketAddressWithProductsQuery :
    Query<BasketAddressWithProductsQuery.Data> {
    override fun id(): String {
        return "89d8ed6b514ce4cd242c06c601b44b0c953ae7aefb7a86795693999fbbea1942"
    }

    override fun name(): String {
        return "BasketAddressWithProducts"
    }

    override fun document(): String {
        return "query BasketAddressWithProducts { orderDraft { __typename ...ShortOrderDraftProductsDTO errors { __typename ...ErrorDTO } totals { __typename ...TotalsDTO } ...SelectedAddressInfoDTO } }  fragment ShortBasketProductDTO on OrderDraftProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortMetroBasketProductDTO on MetroBasketProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortOrderDraftProductsDTO on OrderDraftView { products { __typename ...ShortBasketProductDTO } outOfStock: out_of_stock { __typename ...ShortMetroBasketProductDTO } cannotOrder: cannot_order { __typename ...ShortMetroBasketProductDTO } alternativeInterval: alternative_interval { __typename ...ShortAlternativeIntervalProductDTO } alternativeMethod: alternative_method { __typename ...ShortMetroBasketProductDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment TotalsDTO on OrderTotals { productsPrice: products_price discount deliveryPrice: delivery_price deliveryFee: delivery_fee deliveryDiscount: delivery_discount totalPrepay: total_prepay totalCod: total_cod weight productsCount: products_count providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee additionalFees: additional_fees { parameter fee } baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } assemblyPrice: assembly_price { total baseFee: base_fee } } }  fragment PickupLocationDTO on PickupLocation { name city }  fragment AddressDTO on MetroAddressView { building city comment entrance flatNumber: flat_number floor intercom fullAddress: string street postalCode: postal_code region }  fragment SelectedAddressInfoDTO on OrderDraftView { orderType: order_type storeId: store_id pickupLocation: pickup_location { __typename ...PickupLocationDTO } address { __typename ...AddressDTO } }"
    }

    /**
     * The query takes no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    }

    override fun adapter(): BufferingJsonAdapter<Data> {
        return BufferingJsonAdapter(OrderDraftJsonAdapter, false)
    }

    /**
     * No fields, so all instances are equal and share the class hash below.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == BasketAddressWithProductsQuery::class
    }

    override fun hashCode(): Int {
        return BasketAddressWithProductsQuery::class.hashCode()
    }

    /**
     * orderDraft may be null. Equality compares it alone, and null hashes to 0.
     */
    class Data(val orderDraft: BasketAddressOrderDraft?) : NamedEntity.NamedEntityListener {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (orderDraft != other.orderDraft) return false

            return true
        }

        override fun hashCode(): Int {
            return orderDraft?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(orderDraft=$orderDraft)"
        }
    }

    /**
     * errors and totals may be null. The two fragment parts are always present. __typename also
     * counts in equality.
     */
    class BasketAddressOrderDraft(val typename: String, val errors: List<BasketAddressError>?, val totals: BasketAddressTotals?, val shortOrderDraftProductsDTO: ShortOrderDraftProductsDTO, val selectedAddressInfoDTO: SelectedAddressInfo) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BasketAddressOrderDraft) return false

            if (typename != other.typename) return false
            if (errors != other.errors) return false
            if (totals != other.totals) return false
            if (shortOrderDraftProductsDTO != other.shortOrderDraftProductsDTO) return false
            if (selectedAddressInfoDTO != other.selectedAddressInfoDTO) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null list or totals contributes 0 to the hash, so null and an empty list hash
            // differently.
            result = 31 * result + (errors?.hashCode() ?: 0)
            result = 31 * result + (totals?.hashCode() ?: 0)
            result = 31 * result + shortOrderDraftProductsDTO.hashCode()
            result = 31 * result + selectedAddressInfoDTO.hashCode()
            return result
        }

        override fun toString(): String {
            // The text uses the GraphQL field names (OrderDraft, Error, Totals) rather than the
            // class names.
            return "OrderDraft(__typename=$typename, errors=$errors, totals=$totals, shortOrderDraftProductsDTO=${shortOrderDraftProductsDTO}, selectedAddressInfoDTO=$selectedAddressInfoDTO)"
        }
    }

    /**
     * Pairs __typename with the ErrorDTO fragment data. Both count in equality.
     */
    class BasketAddressError(val typename: String, val errorDTO: ErrorDto) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BasketAddressError) return false

            if (typename != other.typename) return false
            if (errorDTO != other.errorDTO) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + errorDTO.hashCode()
            return result
        }

        override fun toString(): String {
            return "Error(__typename=$typename, errorDTO=$errorDTO)"
        }
    }

    /**
     * Pairs __typename with the TotalsDTO fragment data. Both count in equality.
     */
    class BasketAddressTotals(val typename: String, val totalsDTO: TotalsDto) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BasketAddressTotals) return false

            if (typename != other.typename) return false
            if (totalsDTO != other.totalsDTO) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + totalsDTO.hashCode()
            return result
        }

        override fun toString(): String {
            return "Totals(__typename=$typename, totalsDTO=$totalsDTO)"
        }
    }
}
