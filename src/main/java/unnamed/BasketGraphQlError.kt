/*
 * Holds one GraphQL error, reading its message and extensions from JSON keys of the same names;
 * either may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class BasketGraphQlError(
    @field:SerializedName("message")
    private val message: String?,
    @field:SerializedName("extensions")
    public val extensions: BasketGraphQlExceptionErrors?
)
