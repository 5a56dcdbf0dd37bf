/*
 * Defines the GraphQL mutation that saves a promocode into the order draft and reads back the full
 * checkout payment data. Callers build it with two Optional variables. serializeVariables writes
 * those variables to JSON, document supplies the operation text, adapter parses the response into
 * Data, and id and name identify the operation. The response is a nullable saveOrderDraft that
 * holds its __typename and a CheckoutPaymentDataDTO fragment.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

import java.io.IOException

/**
 * Optional.Absent and Optional.Present(null) behave differently here: Absent leaves a variable out
 * of the JSON entirely, while Present, even when it holds null, is passed on to writeOptional.
 */
class UpdateCheckoutPromocodeMutation(
    val promocode: Optional<String?>,
    val includeCreditLimit: Optional<Boolean?>,
) : GraphQLQuery<UpdateCheckoutPromocodeMutation.Data> {
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // An absent promocode is skipped with no fallback, unlike includeCreditLimit below.
        if (promocode is Optional.Present) {
            writeOptional(writer, "promocode", promocode)
        }
        if (includeCreditLimit is Optional.Present) {
            writeOptional(writer, "includeCreditLimit", includeCreditLimit)
        } else if (withDefaultValues) {
            writer.name("includeCreditLimit").value(false)
        }
    }

    /**
     * A new response adapter is built on every call.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * id and name both return companion constants, so every instance reports the same operation
     * regardless of its variables.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    override fun hashCode(): Int {
        var result = promocode.hashCode()
        result = 31 * result + includeCreditLimit.hashCode()
        return result
    }

    /**
     * Compares the Optional wrappers themselves, so Absent and Present(null) count as different
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateCheckoutPromocodeMutation) return false
        return promocode == other.promocode && includeCreditLimit == other.includeCreditLimit
    }

    override fun toString(): String {
        return "UpdateCheckoutPromocodeMutation(promocode=" + this.promocode + ", includeCreditLimit=" + this.includeCreditLimit + ')'
    }

    override fun name(): String {
        return OPERATION_NAME
    }


    override fun document(): String {
        return "mutation UpdateCheckoutPromocode(\$promocode: String, \$includeCreditLimit: Boolean = false ) { saveOrderDraft(input: { promocode: \$promocode } ) { __typename ...CheckoutPaymentDataDTO } }  fragment AdditionalFeesDTO on AdditionalFeesDetail { fee parameter }  fragment CheckoutProviderServicePricesDTO on ProviderServicePrices { deliveryPrice: delivery_price { baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } }  fragment RestrictionsDTO on IntervalRestrictions { maxArticleCount: max_article_count maxOrderSum: max_order_sum maxVolumetricWeightKg: max_volumetric_weight_kg maxWeightKg: max_weight_kg minArticleCount: min_article_count minOrderSum: min_order_sum minVolumetricWeightKg: min_volumetric_weight_kg minWeightKg: min_weight_kg }  fragment CheckoutIntervalDTO on SelectedInterval { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } paymentOptions: payment_options { paymentProviderId: payment_provider_id name methods { id card { cardPan: card_pan cardType: card_type } } id description methodOneOff: method_one_off methodRequired: method_required creditLimit: credit_limit @include(if: \$includeCreditLimit) { limitAmount: limit_amount usedAmount: used_amount availableAmount: available_amount } prepayment @include(if: \$includeCreditLimit) { availableAmount: available_amount } } replacementOptions: replacement_options { description id name order } productCount: product_count restrictions { __typename ...RestrictionsDTO } }  fragment CheckoutAvailableIntervalsDTO on IntervalWithDetails { intervalId: interval_id providerId: provider_id nearestDelivery: nearest_delivery optimalDelivery: optimal_delivery freeDelivery: free_delivery from to inactive { code innerErrors: inner_errors { message code } } providerServicePrices: provider_service_prices { __typename ...CheckoutProviderServicePricesDTO } productCount: product_count restrictions { __typename ...RestrictionsDTO } storeId: store_id deliveryPrice: delivery_price }  fragment MetroBasketPriceChangeDTO on PriceChange { count newPrice: new_price oldPrice: old_price }  fragment CheckoutAddressDTO on MetroAddressView { comment flatNumber: flat_number floor intercom fullAddress: string entrance }  fragment ContactDTO on MetroContact { name email phone sendEmail: send_email }  fragment B2bCustomerDTO on B2bCustomerGraph { actualAddress: actual_address barcode cardholderId: cardholder_id customerId: customer_id inn kpp name registerAddress: register_address }  fragment CheckoutTotalDTO on OrderTotals { deliveryDiscount: delivery_discount deliveryPrice: delivery_price finalDiscountAmount: final_discount_amount productsCount: products_count productsDiscount: products_discount productsOldPrice: products_old_price productsPrice: products_price promocodeDiscount: promocode_discount promotionDiscount: promotion_discount totalCod: total_cod totalPrepay: total_prepay weight providerServicePrices: provider_service_prices { assemblyPrice: assembly_price { discount total } deliveryPrice: delivery_price { baseFee: base_fee baseFeeWithoutSurge: base_fee_without_surge surgeAmount: surge_amount additionalFees: additional_fees { __typename ...AdditionalFeesDTO } } } }  fragment CheckoutPaymentDataDTO on OrderDraftView { metroOrderId: metro_order_id orderType: order_type paymentOptionId: payment_option_id paymentOption: payment_option { methodOneOff: method_one_off } paymentMethodId: payment_method_id products { productClass: product_class } interval { __typename ...CheckoutIntervalDTO } availableIntervals: available_intervals { __typename ...CheckoutAvailableIntervalsDTO } alternativeIntervalTotal: alternative_interval_total { __typename ...MetroBasketPriceChangeDTO } replacementOptions: replacement_option { description id name order } promocode address { __typename ...CheckoutAddressDTO } contact { __typename lastName: last_name ...ContactDTO } pickupLocation: pickup_location { city name storeId: store_id } purchaseTerms: purchase_terms b2b b2bCustomer: b2b_customer { __typename ...B2bCustomerDTO } totals { __typename ...CheckoutTotalDTO } errors { code message innerErrors: inner_errors { code message } } logisticOrderType: logistic_order_type { delivery pickup } }"
    }

    companion object {
        const val OPERATION_ID: String =
            "a88a9dd4f7880ca3b0aa0aab3a7a1b9ad882da29e3277e8deaa2a170d987172f"

        const val OPERATION_NAME: String = "UpdateCheckoutPromocode"
    }

    /**
     * saveOrderDraft is nullable, and hashCode uses Kotlin's nullable hashCode, which gives 0 when
     * it is null.
     */
    class Data(
        val saveOrderDraft: SaveOrderDraft?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return saveOrderDraft == other.saveOrderDraft
        }

        override fun hashCode(): Int {
            return saveOrderDraft.hashCode()
        }

        override fun toString(): String {
            return "Data(saveOrderDraft=" + this.saveOrderDraft + ")"
        }
    }

    /**
     * __typename is kept alongside the fragment data and takes part in equality, so the same
     * fragment data under a different type name compares unequal.
     */
    class SaveOrderDraft(
        val __typename: String,
        val checkoutPaymentDataDTO: CheckoutPaymentDataDTO,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaveOrderDraft) return false
            return __typename == other.__typename && checkoutPaymentDataDTO == other.checkoutPaymentDataDTO
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + checkoutPaymentDataDTO.hashCode()
            return result
        }

        override fun toString(): String {
            return "SaveOrderDraft(__typename=" + this.__typename + ", checkoutPaymentDataDTO=" + this.checkoutPaymentDataDTO + ')'
        }
    }
}
