/*
 * Maps a Gson error body: a list under "errors", each entry with a "code" and a "message" string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MarketplaceErrors(
    @SerializedName("errors")
    val errors: List<MarketplaceError>
) {
    data class MarketplaceError(
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        val message: String
    ) {
        /**
         * Each entry prints as MarketplaceErrors(code=…, message=…) instead of the generated
         * data-class form.
         */
        override fun toString(): String = "MarketplaceErrors(code=$code, message=$message)"
    }
}
