/*
 * A Gson model for JSON nested as data, then eshop, then policy, ending in a policy title and
 * text. Each level is a nested data class whose field matches its serialized name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PersonalDataDisclaimerDto(
    @field:SerializedName("data")
    val data: Data
) {
    data class Data(
        @field:SerializedName("eshop")
        val eshop: Eshop
    ) {
        data class Eshop(
            @field:SerializedName("policy")
            val policy: Policy
        ) {
            data class Policy(
                @field:SerializedName("title")
                val title: String,
                @field:SerializedName("text")
                val text: String
            )
        }
    }
}
