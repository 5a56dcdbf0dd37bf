/*
 * Gson-serialized request body with a provider id and a payment provider id under snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BeginAuthorizeForProviderQuery(
	@field:SerializedName("provider_id")  private val providerId: String,
	@field:SerializedName("payment_provider_id")  private val paymentProviderId: String,
) {

}
