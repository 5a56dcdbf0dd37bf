/*
 * Gson request body that places a delivery address record under the JSON key "data". Every field
 * is private and set only through the constructor, so an instance is built once and then
 * serialized.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class GraphQlRequest(
        @SerializedName("data")
        private val data: DeliveryAddress2
) {
    class DeliveryAddress2(
            @SerializedName("name")
            private val name: String,
            @SerializedName("email")
            private val email: String,
            @SerializedName("phone")
            private val phone: String,
            @SerializedName("city")
            private val city: String,
            @SerializedName("address")
            private val address: String,
            @SerializedName("i_want")
            private val iWant: Int
    )
}
