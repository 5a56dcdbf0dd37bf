/*
 * Gson fills these fields from the "errors" and "serviceName" keys and leaves them null when a key
 * is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GraphQlErrorExtensions(
    @SerializedName("errors")
    val errors: List<GraphQlExtensionsError>?,
    @SerializedName("serviceName")
    private val serviceName: String?
)
