/*
 * Describes the GetCheckoutPaymentData GraphQL operation for Apollo: a fixed name, identifier and
 * document text, a variable writer and a response adapter producing Data. The single input
 * includeCreditLimit decides whether credit limit and prepayment fields are requested for each
 * payment option. Data wraps a nullable orderDraft whose fields are read through the
 * CheckoutPaymentDataDTO fragment, with __typename kept beside it. Equality, hashing and toString
 * depend only on the variable, so two instances with equal Optionals are interchangeable as keys.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

/**
 * Absent leaves the variable out unless defaults are requested; Present(null) sends an explicit
 * null; Present(true) requests the credit fields.
 */
class GetCheckoutPaymentDataQuery(
    val includeCreditLimit: Optional<Boolean?>
) : GraphQLQuery<GetCheckoutPaymentDataQuery.Data> {
    override fun name(): String {
        return "GetCheckoutPaymentData"
    }

    /**
     * Constant string, not computed from document(), so editing the query text does not change it.
     */
    override fun id(): String {
        return "feb5cf462fd4df861c0b81ed1c7e3d2228d76b760ab169c9291ecd937ce590bd"
    }

    override fun document(): String {
        // Each ${'$'} sequence produces a literal dollar sign in the GraphQL text. creditLimit and
        // prepayment under paymentOptions carry @include on includeCreditLimit, which defaults to
        // false, so unless true is sent those objects are missing from the response. Fields are
        // aliased from snake_case to camelCase, which is how the fragment models see them.
        return "query GetCheckoutPaymentData(${'$'}includeCreditLimit: Boolean = false ) { orderDraft { __typename ...CheckoutPaymentDataDTO } }  fragment AdditionalFeesDTO on AdditionalFeesDetail { fee parameter }  fragment CheckoutProviderServicePricesDTO on ProviderServicePrices { deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } }  fragment RestrictionsDTO on IntervalRestrictions { maxArticleCount: max_article_count maxOrderSum: max_order_sum maxVolumetricWeightKg: max_volumetric_weight_kg maxWeightKg: max_weight_kg minArticleCount: min_article_count minOrderSum: min_order_sum minVolumetricWeightKg: min_volumetric_weight_kg minWeightKg: min_weight_kg }  fragment CheckoutIntervalDTO on SelectedInterval { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } paymentOptions: payment_options { paymentProviderId: payment_provider_id name methods { id card { cardPan: card_pan cardType: card_type } } id description methodOneOff: method_one_off methodRequired: method_required creditLimit: credit_limit @include(if: ${'$'}includeCreditLimit) { limitAmount: limit_amount usedAmount: used_amount availableAmount: available_amount } prepayment @include(if: ${'$'}includeCreditLimit) { availableAmount: available_amount } } replacementOptions: replacement_options { description id name order } productCount: product_count restrictions { __typename ...RestrictionsDTO } }  fragment CheckoutAvailableIntervalsDTO on IntervalWithDetails { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code innerErrors: inner_errors { message code } } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } productCount: product_count restrictions { __typename ...RestrictionsDTO } storeId: store_id deliveryPrice: delivery_price }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment B2bCustomerDTO on B2bCustomerGraph { actualAddress: actual_address barcode cardholderId: cardholder_id customerId: customer_id inn kpp name registerAddress: register_address }  fragment CheckoutTotalDTO on OrderTotals { deliveryDiscount: delivery_discount deliveryPrice: delivery_price finalDiscountAmount: final_discount_amount productsCount: products_count productsDiscount: products_discount productsOldPrice: products_old_price productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalCod: total_cod totalPrepay: total_prepay weight providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { discount total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } } }  fragment CheckoutPaymentDataDTO on OrderDraftView { metroOrderId: metro_order_id orderType: order_type paymentOptionId: payment_option_id paymentOption: payment_option { methodOneOff: method_one_off } paymentMethodId: payment_method_id products { productClass: product_class } interval { __typename ...CheckoutIntervalDTO } availableIntervals: available_intervals { __typename ...CheckoutAvailableIntervalsDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } replacementOptions: replacement_option { description id name order } promocode address { __typename ...CheckoutAddressDTO } contact { __typename lastName: last_name ...ContactDTO } pickupLocation: pickup_location { city name storeId: store_id } purchaseTerms: purchase_terms b2b b2bCustomer: b2b_customer { __typename ...B2bCustomerDTO } totals { __typename ...CheckoutTotalDTO } errors { code message innerErrors: inner_errors { code message } } logisticOrderType: logistic_order_type { delivery pickup } }"
    }

    /**
     * Parses the response through DataAdapter wrapped in Apollo's ObjectAdapter.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    @Throws(IOException::class)
    override fun serializeVariables(
        `writer`: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        val includeCreditLimit: Optional<Boolean?> = this.includeCreditLimit
        // Worked cases: Present(true) writes includeCreditLimit: true; Present(null) writes
        // includeCreditLimit: null; Absent writes false only when withDefaultValues is set and
        // otherwise writes nothing, leaving the server to apply the document default of false.
        if (includeCreditLimit is Optional.Present) {
            `writer`.name("includeCreditLimit")
            // The elvis branch runs only for Present(null), because value is otherwise non-null
            // and the writer call returns the writer.
            includeCreditLimit.value?.let { `writer`.value(it) } ?: `writer`.nullValue()
        } else if (withDefaultValues) {
            `writer`.name("includeCreditLimit")
            // Mirrors the default declared in document(); both must change together.
            `writer`.value(false)
        }
    }

    override fun hashCode(): Int {
        // Depends on the Optional alone, matching equals.
        return includeCreditLimit.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Absent and Present(false) compare unequal even though, with defaults written, both
        // serialize the value false.
        return if (other !is GetCheckoutPaymentDataQuery) false else !(this.includeCreditLimit != other.includeCreditLimit)
    }

    override fun toString(): String {
        return "GetCheckoutPaymentDataQuery(includeCreditLimit=$includeCreditLimit)"
    }

    /**
     * orderDraft is nullable, so callers must handle a response without a draft.
     */
    data class Data(val orderDraft: OrderDraft?)
    /**
     * Pairs the concrete GraphQL type name with the fragment data; both take part in equality and
     * hashing.
     */
    class OrderDraft(val __typename: String, val checkoutPaymentDataDTO: CheckoutPaymentDataDTO) {
        override fun hashCode(): Int {
            // Standard 31-multiplier combination of the two fields' hashes.
            return 31 * __typename.hashCode() + checkoutPaymentDataDTO.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderDraft) return false
            return if (this.__typename != other.__typename) false else this.checkoutPaymentDataDTO == other.checkoutPaymentDataDTO
        }

        override fun toString(): String {
            return "OrderDraft(__typename=$__typename, checkoutPaymentDataDTO=$checkoutPaymentDataDTO)"
        }
    }
}
