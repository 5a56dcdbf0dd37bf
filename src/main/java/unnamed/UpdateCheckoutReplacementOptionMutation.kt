/*
 * Describes one GraphQL mutation that sets the checkout's replacement option by id and reads back
 * the saved order draft's payment data. document() returns the operation text together with every
 * fragment it uses. serializeVariables writes optionId and the optional includeCreditLimit flag.
 * adapter() parses the response into Data, whose saveOrderDraft holds the typename and the
 * CheckoutPaymentDataDTO fragment. includeCreditLimit drives the @include directives on
 * creditLimit and prepayment inside payment options, and the document gives it a default of false.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * optionId is required. includeCreditLimit is wrapped in Apollo's Optional, so it can be left out,
 * sent as null or sent as a value.
 */
data class UpdateCheckoutReplacementOptionMutation(
  val optionId: String,
  val includeCreditLimit: Optional<Boolean?>,
) : GraphQLQuery<UpdateCheckoutReplacementOptionMutation.Data> {
  /**
   * Response parsing goes through a DataAdapter built for the Data class, wrapped in an
   * ObjectAdapter.
   */
  override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  /**
   * The operation calls saveOrderDraft with replacement_option_id set to $optionId and selects
   * CheckoutPaymentDataDTO. That fragment pulls in the interval, address, contact, customer and
   * totals fragments defined after it, and snake_case server fields are aliased to camelCase.
   * creditLimit and prepayment are requested only when $includeCreditLimit is true, so under the
   * default of false those fields are not requested.
   */
  override fun document(): String =
      "mutation UpdateCheckoutReplacementOption(\$optionId: String!, \$includeCreditLimit: Boolean = false ) { saveOrderDraft(input: { replacement_option_id: \$optionId } ) { __typename ...CheckoutPaymentDataDTO } }  fragment AdditionalFeesDTO on AdditionalFeesDetail { fee parameter }  fragment CheckoutProviderServicePricesDTO on ProviderServicePrices { deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } }  fragment RestrictionsDTO on IntervalRestrictions { maxArticleCount: max_article_count maxOrderSum: max_order_sum maxVolumetricWeightKg: max_volumetric_weight_kg maxWeightKg: max_weight_kg minArticleCount: min_article_count minOrderSum: min_order_sum minVolumetricWeightKg: min_volumetric_weight_kg minWeightKg: min_weight_kg }  fragment CheckoutIntervalDTO on SelectedInterval { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } paymentOptions: payment_options { paymentProviderId: payment_provider_id name methods { id card { cardPan: card_pan cardType: card_type } } id description methodOneOff: method_one_off methodRequired: method_required creditLimit: credit_limit @include(if: \$includeCreditLimit) { limitAmount: limit_amount usedAmount: used_amount availableAmount: available_amount } prepayment @include(if: \$includeCreditLimit) { availableAmount: available_amount } } replacementOptions: replacement_options { description id name order } productCount: product_count restrictions { __typename ...RestrictionsDTO } }  fragment CheckoutAvailableIntervalsDTO on IntervalWithDetails { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code innerErrors: inner_errors { message code } } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } productCount: product_count restrictions { __typename ...RestrictionsDTO } storeId: store_id deliveryPrice: delivery_price }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment B2bCustomerDTO on B2bCustomerGraph { actualAddress: actual_address barcode cardholderId: cardholder_id customerId: customer_id inn kpp name registerAddress: register_address }  fragment CheckoutTotalDTO on OrderTotals { deliveryDiscount: delivery_discount deliveryPrice: delivery_price finalDiscountAmount: final_discount_amount productsCount: products_count productsDiscount: products_discount productsOldPrice: products_old_price productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalCod: total_cod totalPrepay: total_prepay weight providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { discount total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } } }  fragment CheckoutPaymentDataDTO on OrderDraftView { metroOrderId: metro_order_id orderType: order_type paymentOptionId: payment_option_id paymentOption: payment_option { methodOneOff: method_one_off } paymentMethodId: payment_method_id products { productClass: product_class } interval { __typename ...CheckoutIntervalDTO } availableIntervals: available_intervals { __typename ...CheckoutAvailableIntervalsDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } replacementOptions: replacement_option { description id name order } promocode address { __typename ...CheckoutAddressDTO } contact { __typename lastName: last_name ...ContactDTO } pickupLocation: pickup_location { city name storeId: store_id } purchaseTerms: purchase_terms b2b b2bCustomer: b2b_customer { __typename ...B2bCustomerDTO } totals { __typename ...CheckoutTotalDTO } errors { code message innerErrors: inner_errors { code message } } logisticOrderType: logistic_order_type { delivery pickup } }"

  /**
   * Writes the variables under the exact names declared in the document text. A renamed key would
   * no longer bind to $optionId or $includeCreditLimit. withDefaults is not read here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // optionId is always written as a non-null string, matching the String! declared in the
    // document.
    writer.name("optionId")
    writer.value(optionId)
    // Worked cases: Optional.Absent writes nothing, so the server falls back to the default of
    // false. Present(true) writes true, and Present(null) writes an explicit null.
    val presentIncludeCreditLimit = includeCreditLimit as? Optional.Present<Boolean?>
    if (presentIncludeCreditLimit != null) {
      writer.name("includeCreditLimit")
      presentIncludeCreditLimit.value?.let { writer.value(it) } ?: writer.nullValue()
    }
  }

  override fun id(): String =
      "4ce04c75366f33a4662b199c8c850d9706489672247b21f96c1eb76eb5e50000"

  /**
   * Matches the operation name declared in document().
   */
  override fun name(): String = "UpdateCheckoutReplacementOption"

  /**
   * saveOrderDraft is nullable, so callers must handle a response without the draft.
   */
  data class Data(
    val saveOrderDraft: SaveOrderDraft?,
  )

  /**
   * __typename is kept because the document requests it before spreading CheckoutPaymentDataDTO,
   * and the fragment's fields are held as one object.
   */
  data class SaveOrderDraft(
    val __typename: String,
    val checkoutPaymentDataDTO: CheckoutPaymentDataDTO,
  )
}
