/*
 * Describes a GraphQL mutation that saves the order draft's chosen payment option and method and
 * reads back the checkout payment data. The caller supplies the two ids and an Optional
 * credit-limit flag. serializeVariables writes them as the operation variables, and document, name
 * and id identify the operation. adapter turns the response into Data, whose nullable
 * saveOrderDraft holds the type name and the CheckoutPaymentDataDTO fragment.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import java.io.IOException

public data class SelectCheckoutPaymentMethodMutation(
    public val optionId: String,
    public val methodId: String,
    public val includeCreditLimit: Optional<Boolean?>,
) : GraphQLQuery<SelectCheckoutPaymentMethodMutation.Data> {

    /**
     * Apollo uses this adapter to turn the response's data object into Data; the field-level
     * reading is done by the DataAdapter built for the Data class.
     */
    public override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    public override fun document(): String {
        return "mutation SelectCheckoutPaymentMethod(\$optionId: String!, \$methodId: String!, \$includeCreditLimit: Boolean = false ) { saveOrderDraft(input: { payment_option_id: \$optionId payment_method_id: \$methodId } ) { __typename ...CheckoutPaymentDataDTO } }  fragment AdditionalFeesDTO on AdditionalFeesDetail { fee parameter }  fragment CheckoutProviderServicePricesDTO on ProviderServicePrices { deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } }  fragment RestrictionsDTO on IntervalRestrictions { maxArticleCount: max_article_count maxOrderSum: max_order_sum maxVolumetricWeightKg: max_volumetric_weight_kg maxWeightKg: max_weight_kg minArticleCount: min_article_count minOrderSum: min_order_sum minVolumetricWeightKg: min_volumetric_weight_kg minWeightKg: min_weight_kg }  fragment CheckoutIntervalDTO on SelectedInterval { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } paymentOptions: payment_options { paymentProviderId: payment_provider_id name methods { id card { cardPan: card_pan cardType: card_type } } id description methodOneOff: method_one_off methodRequired: method_required creditLimit: credit_limit @include(if: \$includeCreditLimit) { limitAmount: limit_amount usedAmount: used_amount availableAmount: available_amount } prepayment @include(if: \$includeCreditLimit) { availableAmount: available_amount } } replacementOptions: replacement_options { description id name order } productCount: product_count restrictions { __typename ...RestrictionsDTO } }  fragment CheckoutAvailableIntervalsDTO on IntervalWithDetails { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code innerErrors: inner_errors { message code } } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } productCount: product_count restrictions { __typename ...RestrictionsDTO } storeId: store_id deliveryPrice: delivery_price }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment B2bCustomerDTO on B2bCustomerGraph { actualAddress: actual_address barcode cardholderId: cardholder_id customerId: customer_id inn kpp name registerAddress: register_address }  fragment CheckoutTotalDTO on OrderTotals { deliveryDiscount: delivery_discount deliveryPrice: delivery_price finalDiscountAmount: final_discount_amount productsCount: products_count productsDiscount: products_discount productsOldPrice: products_old_price productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalCod: total_cod totalPrepay: total_prepay weight providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { discount total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } } }  fragment CheckoutPaymentDataDTO on OrderDraftView { metroOrderId: metro_order_id orderType: order_type paymentOptionId: payment_option_id paymentOption: payment_option { methodOneOff: method_one_off } paymentMethodId: payment_method_id products { productClass: product_class } interval { __typename ...CheckoutIntervalDTO } availableIntervals: available_intervals { __typename ...CheckoutAvailableIntervalsDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } replacementOptions: replacement_option { description id name order } promocode address { __typename ...CheckoutAddressDTO } contact { __typename lastName: last_name ...ContactDTO } pickupLocation: pickup_location { city name storeId: store_id } purchaseTerms: purchase_terms b2b b2bCustomer: b2b_customer { __typename ...B2bCustomerDTO } totals { __typename ...CheckoutTotalDTO } errors { code message innerErrors: inner_errors { code message } } logisticOrderType: logistic_order_type { delivery pickup } }"
    }

    /**
     * Returns a fixed identifier string for the operation, independent of the variable values.
     */
    public override fun id(): String {
        return "6b4b3fc39c058852676785e13c22a4d738515d28278ab4d8e7efd9b1c1024192"
    }

    /**
     * Matches the operation name declared at the start of document().
     */
    public override fun name(): String {
        return "SelectCheckoutPaymentMethod"
    }

    @Throws(IOException::class)
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        emitDefaults: Boolean,
    ) {
        // Both ids are required (String! in the operation text) and are written on every call,
        // optionId first and then methodId.
        writer.name("optionId")
        writer.value(optionId)
        writer.name("methodId")
        writer.value(methodId)
        // The flag is handed to writeOptional with its name instead of being written directly,
        // because it is an Apollo Optional that may be Absent or Present; when it is not sent, the
        // operation text falls back to false.
        writeOptional(writer, "includeCreditLimit", includeCreditLimit)
    }

    /**
     * Top-level response shape: saveOrderDraft is nullable, so callers must handle a null result
     * when the server returns none.
     */
    public data class Data(public val saveOrderDraft: SaveOrderDraft?)

    /**
     * Pairs the concrete GraphQL type name with the data read through the CheckoutPaymentDataDTO
     * fragment, matching the __typename plus fragment spread selected on saveOrderDraft.
     */
    public data class SaveOrderDraft(
        public val __typename: String,
        public val checkoutPaymentDataDTO: CheckoutPaymentDataDTO,
    )
}
