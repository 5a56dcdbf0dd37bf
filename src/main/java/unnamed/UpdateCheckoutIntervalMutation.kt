/*
 * Defines a GraphQL mutation that saves an interval id on the order draft and returns the draft's
 * checkout payment data. serializeVariables writes the constructor values as the intervalId and
 * includeCreditLimit variables. adapter supplies the parser that turns the response into Data
 * holding a SaveOrderDraft. Data, SaveOrderDraft and the mutation each write their own equals,
 * hashCode and toString over their fields, so two mutations with the same interval and flag
 * compare equal.
 */
package unnamed

/**
 * includeCreditLimit is typed as Optional.Present, so callers cannot pass an absent value, though
 * the wrapped Boolean may be null.
 */
class UpdateCheckoutIntervalMutation(
    val intervalId: String,
    val includeCreditLimit: Optional.Present<Boolean?>,
) : Mutation<UpdateCheckoutIntervalMutation.Data> {
    /**
     * Fixed literal returned as the operation id; editing the document text does not change it.
     */
    override fun id(): String {
        return "ada11119b647db6bbdbd9a67fa420f5ad08b8f0162b51139816b28e1834835d6"
    }

    override fun name(): String {
        return "UpdateCheckoutInterval"
    }

    override fun document(): String {
        return "mutation UpdateCheckoutInterval(\$intervalId: String!, \$includeCreditLimit: Boolean = false ) { saveOrderDraft(input: { interval_id: \$intervalId } ) { __typename ...CheckoutPaymentDataDTO } }  fragment AdditionalFeesDTO on AdditionalFeesDetail { fee parameter }  fragment CheckoutProviderServicePricesDTO on ProviderServicePrices { deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } }  fragment RestrictionsDTO on IntervalRestrictions { maxArticleCount: max_article_count maxOrderSum: max_order_sum maxVolumetricWeightKg: max_volumetric_weight_kg maxWeightKg: max_weight_kg minArticleCount: min_article_count minOrderSum: min_order_sum minVolumetricWeightKg: min_volumetric_weight_kg minWeightKg: min_weight_kg }  fragment CheckoutIntervalDTO on SelectedInterval { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } paymentOptions: payment_options { paymentProviderId: payment_provider_id name methods { id card { cardPan: card_pan cardType: card_type } } id description methodOneOff: method_one_off methodRequired: method_required creditLimit: credit_limit @include(if: \$includeCreditLimit) { limitAmount: limit_amount usedAmount: used_amount availableAmount: available_amount } prepayment @include(if: \$includeCreditLimit) { availableAmount: available_amount } } replacementOptions: replacement_options { description id name order } productCount: product_count restrictions { __typename ...RestrictionsDTO } }  fragment CheckoutAvailableIntervalsDTO on IntervalWithDetails { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code innerErrors: inner_errors { message code } } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } productCount: product_count restrictions { __typename ...RestrictionsDTO } storeId: store_id deliveryPrice: delivery_price }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment B2bCustomerDTO on B2bCustomerGraph { actualAddress: actual_address barcode cardholderId: cardholder_id customerId: customer_id inn kpp name registerAddress: register_address }  fragment CheckoutTotalDTO on OrderTotals { deliveryDiscount: delivery_discount deliveryPrice: delivery_price finalDiscountAmount: final_discount_amount productsCount: products_count productsDiscount: products_discount productsOldPrice: products_old_price productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalCod: total_cod totalPrepay: total_prepay weight providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { discount total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } } }  fragment CheckoutPaymentDataDTO on OrderDraftView { metroOrderId: metro_order_id orderType: order_type paymentOptionId: payment_option_id paymentOption: payment_option { methodOneOff: method_one_off } paymentMethodId: payment_method_id products { productClass: product_class } interval { __typename ...CheckoutIntervalDTO } availableIntervals: available_intervals { __typename ...CheckoutAvailableIntervalsDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } replacementOptions: replacement_option { description id name order } promocode address { __typename ...CheckoutAddressDTO } contact { __typename lastName: last_name ...ContactDTO } pickupLocation: pickup_location { city name storeId: store_id } purchaseTerms: purchase_terms b2b b2bCustomer: b2b_customer { __typename ...B2bCustomerDTO } totals { __typename ...CheckoutTotalDTO } errors { code message innerErrors: inner_errors { code message } } logisticOrderType: logistic_order_type { delivery pickup } }"
    }

    /**
     * Writes the variables in a fixed order, each as a name followed by its value through the
     * matching adapter. intervalId goes through the non-null string adapter, and
     * includeCreditLimit through a nullable wrapper. withDefaults is not read.
     */
    override fun serializeVariables(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("intervalId")
        JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, intervalId)
        writer.name("includeCreditLimit")
        JsonAdapters.nullable(JsonAdapters.NULLABLE_BOOLEAN).toJson(writer, customScalarAdapters, includeCreditLimit)
    }

    /**
     * Parses the response with SaveOrderDraftAdapter9 inside a BufferingJsonAdapter, passing false
     * as the second argument.
     */
    override fun adapter(): BufferingJsonAdapter<Data> {
        return BufferingJsonAdapter(SaveOrderDraftAdapter9, false)
    }

    /**
     * Response root; saveOrderDraft is nullable, so a response without it parses to null.
     */
    class Data(val saveOrderDraft: SaveOrderDraft?) : NamedEntity.NamedEntityListener {
        /**
         * Two Data objects are equal when their saveOrderDraft values are equal, and two nulls
         * count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (saveOrderDraft != other.saveOrderDraft) return false

            return true
        }

        override fun hashCode(): Int {
            // A null saveOrderDraft hashes to 0, so equal instances always have equal hashes.
            return saveOrderDraft?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(saveOrderDraft=$saveOrderDraft)"
        }
    }

    /**
     * typename holds the response's __typename, and checkoutPaymentData holds the fragment parsed
     * from the same object.
     */
    class SaveOrderDraft(val typename: String, val checkoutPaymentData: CheckoutPaymentDataDTO) {
        /**
         * Two instances are equal only when both typename and checkoutPaymentData match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaveOrderDraft) return false

            if (typename != other.typename) return false
            if (checkoutPaymentData != other.checkoutPaymentData) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two hashes with the multiplier 31. Example: a typename hash of 2 and a
            // data hash of 5 give 31*2+5 = 67.
            var result = typename.hashCode()
            result = 31 * result + checkoutPaymentData.hashCode()
            return result
        }

        override fun toString(): String {
            // The labels read __typename and checkoutPaymentDataDTO, which differ from the
            // property names.
            return "SaveOrderDraft(__typename=$typename, checkoutPaymentDataDTO=$checkoutPaymentData)"
        }
    }

    /**
     * Compares both variables, so mutations for the same interval with the same flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCheckoutIntervalMutation) return false

        if (intervalId != other.intervalId) return false
        if (includeCreditLimit != other.includeCreditLimit) return false

        return true
    }

    override fun hashCode(): Int {
        // Same 31-multiplier combination as SaveOrderDraft, over intervalId and then
        // includeCreditLimit.
        var result = intervalId.hashCode()
        result = 31 * result + includeCreditLimit.hashCode()
        return result
    }

    /**
     * Lists both variables, with includeCreditLimit printed through its wrapper's toString.
     */
    override fun toString(): String {
        return "UpdateCheckoutIntervalMutation(intervalId=$intervalId, includeCreditLimit=$includeCreditLimit)"
    }
}
