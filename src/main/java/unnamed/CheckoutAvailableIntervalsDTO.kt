/*
 * Describes one checkout time interval, from one Date to another, with its provider, store, flags,
 * price, product count and optional nested details, as a BasketDraftModel.
 */
package unnamed

import java.util.Date

data class CheckoutAvailableIntervalsDTO(
   val intervalId: String,
   val providerId: String,
   val nearestDelivery: Boolean,
   val optimalDelivery: Boolean,
   val freeDelivery: Boolean,
   val from: Date,
   val to: Date,
   val inactive: Inactive?,
   val providerServicePrices: ProviderServicePrices?,
   val productCount: Int,
   val restrictions: Restrictions?,
   val storeId: String,
   val deliveryPrice: Int
) : BasketDraftModel {
    data class Inactive(
      val code: String,
      val innerErrors: List<InnerError>?
    )

    data class InnerError(
      val message: String,
      val code: String
    )

    /**
     * A __typename beside a nested DTO follows the same pattern as a GraphQL fragment spread: the
     * wrapper keeps the type name, and the fragment's fields live in the inner object.
     */
    data class ProviderServicePrices(
      val __typename: String,
      val checkoutProviderServicePricesDTO: CheckoutProviderServicePricesDTO
    )

    data class Restrictions(
      val __typename: String,
      val restrictionsDTO: RestrictionsDTO
    )
}
