/*
 * Describes the SelectB2bCustomerForCheckout GraphQL mutation, which saves a B2B customer onto the
 * order draft and reads back the checkout payment data. name, id and document identify the
 * operation, and serializeVariables writes the customer input and the credit-limit flag. adapter
 * parses the reply into Data, whose SaveOrderDraft carries the type name and the
 * CheckoutPaymentDataDTO fragment.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * includeCreditLimit is a Present optional, so a value is always available to serialize.
 */
data class SelectB2bCustomerForCheckoutMutation(
    val b2bCustomer: B2bCustomerGraphInput,
    val includeCreditLimit: Optional.Present<Boolean>
) : GraphQLQuery<SelectB2bCustomerForCheckoutMutation.Data> {
    override fun name(): String = "SelectB2bCustomerForCheckout"

    override fun id(): String = "ae65f7897320a2434e7057ad7937f35b1a504184f6d26c1612fe8a06d9414ed7"

    /**
     * The mutation calls saveOrderDraft with the customer as b2b_customer and selects
     * CheckoutPaymentDataDTO, which pulls in the other fragments for intervals, prices, address,
     * contact, customer and totals. Aliases rename snake_case fields to camelCase, such as
     * metro_order_id to metroOrderId. The credit_limit and prepayment blocks under payment options
     * are fetched only when includeCreditLimit is true, and the document defaults it to false.
     */
    override fun document(): String = "mutation SelectB2bCustomerForCheckout(\$b2bCustomer: B2bCustomerGraphInput!, \$includeCreditLimit: Boolean = false ) { saveOrderDraft(input: { b2b_customer: \$b2bCustomer } ) { __typename ...CheckoutPaymentDataDTO } }  fragment AdditionalFeesDTO on AdditionalFeesDetail { fee parameter }  fragment CheckoutProviderServicePricesDTO on ProviderServicePrices { deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } }  fragment RestrictionsDTO on IntervalRestrictions { maxArticleCount: max_article_count maxOrderSum: max_order_sum maxVolumetricWeightKg: max_volumetric_weight_kg maxWeightKg: max_weight_kg minArticleCount: min_article_count minOrderSum: min_order_sum minVolumetricWeightKg: min_volumetric_weight_kg minWeightKg: min_weight_kg }  fragment CheckoutIntervalDTO on SelectedInterval { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } paymentOptions: payment_options { paymentProviderId: payment_provider_id name methods { id card { cardPan: card_pan cardType: card_type } } id description methodOneOff: method_one_off methodRequired: method_required creditLimit: credit_limit @include(if: \$includeCreditLimit) { limitAmount: limit_amount usedAmount: used_amount availableAmount: available_amount } prepayment @include(if: \$includeCreditLimit) { availableAmount: available_amount } } replacementOptions: replacement_options { description id name order } productCount: product_count restrictions { __typename ...RestrictionsDTO } }  fragment CheckoutAvailableIntervalsDTO on IntervalWithDetails { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code innerErrors: inner_errors { message code } } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } productCount: product_count restrictions { __typename ...RestrictionsDTO } storeId: store_id deliveryPrice: delivery_price }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment B2bCustomerDTO on B2bCustomerGraph { actualAddress: actual_address barcode cardholderId: cardholder_id customerId: customer_id inn kpp name registerAddress: register_address }  fragment CheckoutTotalDTO on OrderTotals { deliveryDiscount: delivery_discount deliveryPrice: delivery_price finalDiscountAmount: final_discount_amount productsCount: products_count productsDiscount: products_discount productsOldPrice: products_old_price productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalCod: total_cod totalPrepay: total_prepay weight providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { discount total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } } }  fragment CheckoutPaymentDataDTO on OrderDraftView { metroOrderId: metro_order_id orderType: order_type paymentOptionId: payment_option_id paymentOption: payment_option { methodOneOff: method_one_off } paymentMethodId: payment_method_id products { productClass: product_class } interval { __typename ...CheckoutIntervalDTO } availableIntervals: available_intervals { __typename ...CheckoutAvailableIntervalsDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } replacementOptions: replacement_option { description id name order } promocode address { __typename ...CheckoutAddressDTO } contact { __typename lastName: last_name ...ContactDTO } pickupLocation: pickup_location { city name storeId: store_id } purchaseTerms: purchase_terms b2b b2bCustomer: b2b_customer { __typename ...B2bCustomerDTO } totals { __typename ...CheckoutTotalDTO } errors { code message innerErrors: inner_errors { code message } } logisticOrderType: logistic_order_type { delivery pickup } }"

    /**
     * Parses the response through a DataAdapter built for the Data class.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * Writes both variables on every call, so includeCreditLimit is always sent explicitly and the
     * document's false default does not take effect.
     */
    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name matches the $b2bCustomer variable in the document.
        jsonWriter.name("b2bCustomer")
        // The input is written as a nested JSON object
        jsonWriter.beginObject()
        B2bCustomerGraphInputAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, b2bCustomer)
        // Closes the object opened above; the customer adapter's fields must fall between the two
        // calls.
        jsonWriter.endObject()
        jsonWriter.name("includeCreditLimit")
        // Writes the wrapped Boolean directly as a JSON value.
        jsonWriter.value(includeCreditLimit.value)
    }

    /**
     * saveOrderDraft may be null, while its type name and fragment are non-null whenever it is
     * present.
     */
    data class Data(val saveOrderDraft: SaveOrderDraft?)

    /**
     * __typename comes from the selection in the document, and checkoutPaymentDataDTO holds the
     * fields of the spread fragment.
     */
    data class SaveOrderDraft(
        val __typename: String,
        val checkoutPaymentDataDTO: CheckoutPaymentDataDTO
    )
}
