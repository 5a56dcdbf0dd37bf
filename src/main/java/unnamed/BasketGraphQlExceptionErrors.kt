/*
 * Gson model for an error payload holding an optional error list and service name. Only the error
 * list is readable, through getErrors.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BasketGraphQlExceptionErrors(
    @SerializedName("errors")
    private val errors: List<BasketGraphQlError>?,
    @SerializedName("serviceName")
    private val serviceName: String?,
) {
    fun getErrors(): List<BasketGraphQlError>? = errors
}
