/*
 * Gson-mapped GraphQL error in which both message and extensions may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GraphQlError(
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("extensions")
    val extensions: GraphQlErrorExtensions?,
)
