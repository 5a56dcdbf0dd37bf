package unnamed

/**
 * Sends the products to saveOrderDraft and reads back the product lists grouped by availability,
 * the errors and the totals in one response.
 */
class UpdateProductsCountMutation(val products: OptionalInput<List<BasketProductInput>?>) : GraphqlOperation<UpdateProductsCountMutation.Data> {
    override fun name(): String = "UpdateProductsCount"
    override fun document(): String = "mutation UpdateProductsCount(\$products: [BasketProductV3Input]) { saveOrderDraft(input: { products: \$products } ) { __typename ...ShortOrderDraftProductsDTO errors { __typename ...ErrorDTO } totals { __typename ...TotalsDTO } } }  fragment ShortBasketProductDTO on OrderDraftProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortMetroBasketProductDTO on MetroBasketProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortAlternativeIntervalProductDTO on OrderAlternativeIntervalProduct { article quantity unitPrice: unit_price linePrice: line_price }  fragment ShortOrderDraftProductsDTO on OrderDraftView { products { __typename ...ShortBasketProductDTO } outOfStock: out_of_stock { __typename ...ShortMetroBasketProductDTO } cannotOrder: cannot_order { __typename ...ShortMetroBasketProductDTO } alternativeInterval: alternative_interval { __typename ...ShortAlternativeIntervalProductDTO } alternativeMethod: alternative_method { __typename ...ShortMetroBasketProductDTO } }  fragment ErrorDTO on Error { code message innerErrors: inner_errors { code message } }  fragment TotalsDTO on OrderTotals { productsPrice: products_price discount deliveryPrice: delivery_price deliveryFee: delivery_fee deliveryDiscount: delivery_discount totalPrepay: total_prepay totalCod: total_cod weight productsCount: products_count providerServicePrices: provider_service_prices { deliveryPrice: delivery_price { baseFee: base_fee additionalFees: additional_fees { parameter fee } baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount } assemblyPrice: assembly_price { total baseFee: base_fee } } }"
    override fun id(): String = "dc75697496d10b7316131c8982429272eb3dc646046af866a5ac91dc52364128"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        val products = products
        // Absent leaves "products" out of the variables entirely. Present(null) writes an explicit
        // JSON null instead, so the two are not the same request.
        if (products is OptionalInput.Present) {
            writer.name("products")
            val objectAdapter = Adapter(BasketProductInputAdapter, false)
            val listAdapter = ListAdapter(objectAdapter)
            val adapter = NullableAdapter2(listAdapter)
            val value = products.value
            // A null list is written here, so the adapter is only ever called with a non-null
            // list.
            if (value == null) {
                writer.nullValue()
            } else {
                adapter.toJson(writer, customScalarAdapters, value)
            }
        }
    }

    override fun adapter(): Adapter<Data> {
        return Adapter(UpdateProductsCountMutationDataAdapter, false)
    }

    /**
     * Equality and hash rest only on saveOrderDraft. A null saveOrderDraft hashes to 0 through
     * Kotlin's nullable hashCode.
     */
    class Data(val saveOrderDraft: SaveOrderDraft?) : OperationSpec.NamedEntityListener {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (!(other is Data)) {
                return false
            } else if (saveOrderDraft != other.saveOrderDraft) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return saveOrderDraft.hashCode()
        }

        override fun toString(): String {
            return "Data(saveOrderDraft=$saveOrderDraft)"
        }
    }

    /**
     * The errors and totals may be null, but the products fragment is always present.
     */
    class SaveOrderDraft(val typename: String, val errors: List<Error>?, val totals: Totals2?, val shortOrderDraftProductsDTO: ShortOrderDraftProductsDTO) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (!(other is SaveOrderDraft)) {
                return false
            } else if (typename != other.typename) {
                return false
            } else if (errors != other.errors) {
                return false
            } else if (totals != other.totals) {
                return false
            } else if (shortOrderDraftProductsDTO != other.shortOrderDraftProductsDTO) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier chain over the same fields equals compares, with a null
            // errors or totals adding 0. If every field hashes to 1 and both nullables are null,
            // the result is ((1*31+0)*31+0)*31+1 = 29792.
            return ((typename.hashCode() * 31 + (if (errors == null) 0 else errors.hashCode())) * 31 + (if (totals == null) 0 else totals.hashCode())) * 31 + shortOrderDraftProductsDTO.hashCode()
        }

        override fun toString(): String {
            return "SaveOrderDraft(__typename=$typename, errors=$errors, totals=$totals, shortOrderDraftProductsDTO=$shortOrderDraftProductsDTO)"
        }
    }

    class Error(val typename: String, val errorDTO: ErrorDto) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (!(other is Error)) {
                return false
            } else if (typename != other.typename) {
                return false
            } else if (errorDTO != other.errorDTO) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + errorDTO.hashCode()
        }

        override fun toString(): String {
            return "Error(__typename=$typename, errorDTO=$errorDTO)"
        }
    }

    class Totals2(val typename: String, val totalsDTO: TotalsDto) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (!(other is Totals2)) {
                return false
            } else if (typename != other.typename) {
                return false
            } else if (totalsDTO != other.totalsDTO) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return typename.hashCode() * 31 + totalsDTO.hashCode()
        }

        override fun toString(): String {
            return "Totals(__typename=$typename, totalsDTO=$totalsDTO)"
        }
    }

    /**
     * Two operations are equal when their products inputs are equal, so equal inputs also hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (!(other is UpdateProductsCountMutation)) {
            return false
        } else if (products != other.products) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return products.hashCode()
    }

    override fun toString(): String {
        return "UpdateProductsCountMutation(products=$products)"
    }
}
