/*
 * Sends a saveOrderDraft mutation that sets the order draft's B2B flag and an optional B2B
 * customer, then reads the updated draft back through the CheckoutPaymentDataDTO fragment.
 * serializeVariables turns the three constructor fields into the request's variables JSON, and
 * adapter() supplies the parser that builds Data from the response. includeCreditLimit turns the
 * creditLimit and prepayment selections of each payment option on or off through @include. equals,
 * hashCode and toString all work over the same three inputs, so instances with equal variables
 * behave as equal values.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

class ChangeB2BOrderDraftMutation(
    val isB2b: Boolean,
    val b2bCustomer: Optional<B2bCustomerGraphInput?>,
    val includeCreditLimit: Optional.Present<Boolean?>
) : GraphQLQuery<ChangeB2BOrderDraftMutation.Data> {

    /**
     * Constant operation identifier returned next to the document text; nothing in it depends on
     * the instance's fields, so every instance returns the same value.
     */
    override fun id(): String = "6f551b4ab74b438e9fb85b0080e49b912698f8ea1a1d2b8908721162e3bec390"

    /**
     * Operation text with every fragment it spreads. The variable is spelled $B2BCustomer, which
     * is why serializeVariables writes that key instead of the property name b2bCustomer, and
     * renaming one side alone breaks the match. $includeCreditLimit has a false default in the
     * text and gates only creditLimit and prepayment inside paymentOptions.
     */
    override fun document() = "mutation ChangeB2BOrderDraft(\$isB2b: Boolean!, \$B2BCustomer: B2bCustomerGraphInput, \$includeCreditLimit: Boolean = false ) { saveOrderDraft(input: { b2b: \$isB2b b2b_customer: \$B2BCustomer } ) { __typename ...CheckoutPaymentDataDTO } }  fragment AdditionalFeesDTO on AdditionalFeesDetail { fee parameter }  fragment CheckoutProviderServicePricesDTO on ProviderServicePrices { deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } }  fragment RestrictionsDTO on IntervalRestrictions { maxArticleCount: max_article_count maxOrderSum: max_order_sum maxVolumetricWeightKg: max_volumetric_weight_kg maxWeightKg: max_weight_kg minArticleCount: min_article_count minOrderSum: min_order_sum minVolumetricWeightKg: min_volumetric_weight_kg minWeightKg: min_weight_kg }  fragment CheckoutIntervalDTO on SelectedInterval { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } paymentOptions: payment_options { paymentProviderId: payment_provider_id name methods { id card { cardPan: card_pan cardType: card_type } } id description methodOneOff: method_one_off methodRequired: method_required creditLimit: credit_limit @include(if: \$includeCreditLimit) { limitAmount: limit_amount usedAmount: used_amount availableAmount: available_amount } prepayment @include(if: \$includeCreditLimit) { availableAmount: available_amount } } replacementOptions: replacement_options { description id name order } productCount: product_count restrictions { __typename ...RestrictionsDTO } }  fragment CheckoutAvailableIntervalsDTO on IntervalWithDetails { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code innerErrors: inner_errors { message code } } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } productCount: product_count restrictions { __typename ...RestrictionsDTO } storeId: store_id deliveryPrice: delivery_price }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment B2bCustomerDTO on B2bCustomerGraph { actualAddress: actual_address barcode cardholderId: cardholder_id customerId: customer_id inn kpp name registerAddress: register_address }  fragment CheckoutTotalDTO on OrderTotals { deliveryDiscount: delivery_discount deliveryPrice: delivery_price finalDiscountAmount: final_discount_amount productsCount: products_count productsDiscount: products_discount productsOldPrice: products_old_price productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalCod: total_cod totalPrepay: total_prepay weight providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { discount total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } } }  fragment CheckoutPaymentDataDTO on OrderDraftView { metroOrderId: metro_order_id orderType: order_type paymentOptionId: payment_option_id paymentOption: payment_option { methodOneOff: method_one_off } paymentMethodId: payment_method_id products { productClass: product_class } interval { __typename ...CheckoutIntervalDTO } availableIntervals: available_intervals { __typename ...CheckoutAvailableIntervalsDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } replacementOptions: replacement_option { description id name order } promocode address { __typename ...CheckoutAddressDTO } contact { __typename lastName: last_name ...ContactDTO } pickupLocation: pickup_location { city name storeId: store_id } purchaseTerms: purchase_terms b2b b2bCustomer: b2b_customer { __typename ...B2bCustomerDTO } totals { __typename ...CheckoutTotalDTO } errors { code message innerErrors: inner_errors { code message } } logisticOrderType: logistic_order_type { delivery pickup } }"

    override fun name() = "ChangeB2BOrderDraft"

    /**
     * Response parsing delegates to DataAdapter for Data, wrapped in a new ObjectAdapter on each
     * call.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun serializeVariables(
        writer: JsonWriter,
        scalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // isB2b is non-nullable and is written on every call, matching its Boolean! declaration in
        // the document.
        writer.name("isB2b")
        writer.value(isB2b)
        // The customer key is written only for Optional.Present: an absent value leaves the key
        // out of the JSON entirely, while Present(null) writes an explicit null, so the two cases
        // produce different requests.
        b2bCustomer.let {
            if (it is Optional.Present<B2bCustomerGraphInput?>) {
                writer.name("B2BCustomer")
                // A fresh ObjectAdapter over the shared B2bCustomerGraphInputAdapter.INSTANCE
                // writes the input object's fields.
                val adapter = ObjectAdapter(B2bCustomerGraphInputAdapter.INSTANCE, false)
                val value = it.value
                if (value == null) {
                    writer.nullValue()
                } else {
                    adapter.toJson(writer, scalarAdapters, value)
                }
            }
        }
        // Unlike the customer, includeCreditLimit is typed Optional.Present, so this key is
        // written on every call, and a null inner value goes out as an explicit null rather than
        // being omitted.
        writer.name("includeCreditLimit")
        includeCreditLimit.value?.let { writer.value(it) } ?: writer.nullValue()
    }

    /**
     * Compares all three inputs, with the Optional fields compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeB2BOrderDraftMutation) return false

        return isB2b == other.isB2b &&
                b2bCustomer == other.b2bCustomer &&
                includeCreditLimit == other.includeCreditLimit
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, so equal mutations
     * hash equally.
     */
    override fun hashCode(): Int {
        var result = isB2b.hashCode()
        result = 31 * result + b2bCustomer.hashCode()
        result = 31 * result + includeCreditLimit.hashCode()
        return result
    }

    /**
     * Labels the customer B2BCustomer, matching the document's variable name rather than the
     * property name.
     */
    override fun toString(): String {
        return "ChangeB2BOrderDraftMutation(" +
                "isB2b=$isB2b, " +
                "B2BCustomer=$b2bCustomer, " +
                "includeCreditLimit=$includeCreditLimit" +
                ")"
    }

    /**
     * Root of the parsed response; saveOrderDraft is nullable, so callers must handle a missing
     * draft.
     */
    data class Data(
        val saveOrderDraft: SaveOrderDraft?
    )


    /**
     * Returned draft, holding the __typename reported in the response plus the fragment data.
     * Equality, hashing and toString cover both, so identical fragment data under another typename
     * compares unequal.
     */
    class SaveOrderDraft(
        val typename: String,
        val checkoutPaymentDataDTO: CheckoutPaymentDataDTO
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaveOrderDraft) return false

            return typename == other.typename &&
                    checkoutPaymentDataDTO == other.checkoutPaymentDataDTO
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + checkoutPaymentDataDTO.hashCode()
            return result
        }

        override fun toString(): String {
            return "SaveOrderDraft(" +
                    "__typename=$typename, " +
                    "checkoutPaymentDataDTO=$checkoutPaymentDataDTO" +
                    ")"
        }
    }

}
