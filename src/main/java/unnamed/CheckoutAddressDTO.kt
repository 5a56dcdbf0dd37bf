/*
 * Carries a checkout address as a BasketDraftModel, in which only fullAddress is non-null.
 */
package unnamed

data class CheckoutAddressDTO(
   val comment: String?,
   val flatNumber: String?,
   val floor: String?,
   val intercom: String?,
   val fullAddress: String,
   val entrance: String?
) : BasketDraftModel
