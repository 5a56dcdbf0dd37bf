/*
 * Gson maps this to JSON keys fieldID and value; fieldID defaults to selectedB2Bcustomer.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DefaultLegalEntityRequest(
    @SerializedName("fieldID") val fieldID: String = "selectedB2Bcustomer",
    @SerializedName("value") val id: Long
)
