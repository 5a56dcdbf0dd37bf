/*
 * Describes an Apollo GraphQL mutation that saves the chosen payment option on the order draft and
 * requests the checkout payment data back. The client takes id, name and document to send the
 * operation and calls serializeVariables to write the two variables as JSON. It then parses the
 * response through adapter into Data. The includeCreditLimit variable only toggles the credit
 * limit and prepayment selections through @include directives.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import java.io.IOException

/**
 * Because includeCreditLimit is Optional.Present, callers always supply a value and the document's
 * default of false never applies.
 */
data class SelectCheckoutPaymentOptionMutation(
    val optionId: String,
    val includeCreditLimit: Optional.Present<Boolean>
) : GraphQLQuery<SelectCheckoutPaymentOptionMutation.Data> {

    /**
     * Both id and name come from companion constants, so they are the same for every instance
     * whatever the variables hold.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The document defines every fragment that CheckoutPaymentDataDTO spreads, directly or through
     * nested fragments such as RestrictionsDTO and AdditionalFeesDTO, because a GraphQL request
     * must define each fragment it uses. The escaped dollar signs keep variable names literal in
     * the Kotlin string. Only payment_option_id is sent in the draft input.
     */
    override fun document(): String {
        return "mutation SelectCheckoutPaymentOption(\$optionId: String!, \$includeCreditLimit: Boolean = false ) { saveOrderDraft(input: { payment_option_id: \$optionId } ) { __typename ...CheckoutPaymentDataDTO } }  fragment AdditionalFeesDTO on AdditionalFeesDetail { fee parameter }  fragment CheckoutProviderServicePricesDTO on ProviderServicePrices { deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } }  fragment RestrictionsDTO on IntervalRestrictions { maxArticleCount: max_article_count maxOrderSum: max_order_sum maxVolumetricWeightKg: max_volumetric_weight_kg maxWeightKg: max_weight_kg minArticleCount: min_article_count minOrderSum: min_order_sum minVolumetricWeightKg: min_volumetric_weight_kg minWeightKg: min_weight_kg }  fragment CheckoutIntervalDTO on SelectedInterval { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } paymentOptions: payment_options { paymentProviderId: payment_provider_id name methods { id card { cardPan: card_pan cardType: card_type } } id description methodOneOff: method_one_off methodRequired: method_required creditLimit: credit_limit @include(if: \$includeCreditLimit) { limitAmount: limit_amount usedAmount: used_amount availableAmount: available_amount } prepayment @include(if: \$includeCreditLimit) { availableAmount: available_amount } } replacementOptions: replacement_options { description id name order } productCount: product_count restrictions { __typename ...RestrictionsDTO } }  fragment CheckoutAvailableIntervalsDTO on IntervalWithDetails { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code innerErrors: inner_errors { message code } } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } productCount: product_count restrictions { __typename ...RestrictionsDTO } storeId: store_id deliveryPrice: delivery_price }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment B2bCustomerDTO on B2bCustomerGraph { actualAddress: actual_address barcode cardholderId: cardholder_id customerId: customer_id inn kpp name registerAddress: register_address }  fragment CheckoutTotalDTO on OrderTotals { deliveryDiscount: delivery_discount deliveryPrice: delivery_price finalDiscountAmount: final_discount_amount productsCount: products_count productsDiscount: products_discount productsOldPrice: products_old_price productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalCod: total_cod totalPrepay: total_prepay weight providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { discount total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } } }  fragment CheckoutPaymentDataDTO on OrderDraftView { metroOrderId: metro_order_id orderType: order_type paymentOptionId: payment_option_id paymentOption: payment_option { methodOneOff: method_one_off } paymentMethodId: payment_method_id products { productClass: product_class } interval { __typename ...CheckoutIntervalDTO } availableIntervals: available_intervals { __typename ...CheckoutAvailableIntervalsDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } replacementOptions: replacement_option { description id name order } promocode address { __typename ...CheckoutAddressDTO } contact { __typename lastName: last_name ...ContactDTO } pickupLocation: pickup_location { city name storeId: store_id } purchaseTerms: purchase_terms b2b b2bCustomer: b2b_customer { __typename ...B2bCustomerDTO } totals { __typename ...CheckoutTotalDTO } errors { code message innerErrors: inner_errors { code message } } logisticOrderType: logistic_order_type { delivery pickup } }"
    }

    /**
     * The false argument is ObjectAdapter's buffered flag, and the parsed object becomes Data.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * Writes both variables on every call and ignores withDefaultValues and customScalarAdapters.
     * The writer must already be inside an open JSON object, since only names and values are
     * emitted. For example, optionId "abc" with the flag true yields
     * "optionId":"abc","includeCreditLimit":true.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("optionId")
        writer.value(optionId)
        writer.name("includeCreditLimit")
        // A Present value always exists, so false is written explicitly rather than omitted.
        includeCreditLimit.value.let { writer.value(it) }
    }

    companion object {
        const val OPERATION_ID: String = "e5a8e4f602fb44461ee34e1a7278ec917e457e0e9b34de0a01ffe4c12f60a779"
        const val OPERATION_NAME: String = "SelectCheckoutPaymentOption"
    }

    /**
     * Holds the saveOrderDraft field as its GraphQL __typename plus the fragment data parsed from
     * the same object.
     */
    data class SaveOrderDraft(
        val typeName: String,
        val checkoutPaymentDataDTO: CheckoutPaymentDataDTO,
    ) {
        /**
         * Prints typeName under the GraphQL key __typename, matching the response field name
         * instead of the Kotlin property.
         */
        override fun toString(): String =
            "SaveOrderDraft(__typename=$typeName, checkoutPaymentDataDTO=$checkoutPaymentDataDTO)"
    }

    /**
     * saveOrderDraft is nullable, so callers must handle a response in which the draft field is
     * null.
     */
    data class Data(
        val saveOrderDraft: SaveOrderDraft?,
    )
}
